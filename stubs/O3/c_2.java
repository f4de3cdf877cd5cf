// Stand-in for the obfuscated facade O3.c_2: N is kotlin.collections.setOf(element).
package O3;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class c_2 {
    private c_2() {
    }

    /** setOf(element) */
    public static <E> Set<E> N(E element) {
        return SetsKt.setOf(element);
    }
}
