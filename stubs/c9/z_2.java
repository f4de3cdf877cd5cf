// Stand-in for the obfuscated kotlin.jvm.internal.Reflection: a is its factory, whose b is getOrCreateKotlinClass.
package c9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    /** getOrCreateKotlinClass */
    public KClass<?> b(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
