// Stand-in for the obfuscated kotlin.jvm.functions.Function3 whose invoke is named a; a real Composer passed in is wrapped as T.o_2.
package b9;

import androidx.compose.runtime.Composer;

public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object a(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return a(p1, p2 instanceof Composer ? new T.o_2((Composer) p2) : p2, p3);
    }
}
