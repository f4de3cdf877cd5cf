// Stand-in for the obfuscated kotlin.jvm.functions.Function4 whose invoke is named e; a real Composer passed in (third) is wrapped as T.o_2.
package b9;

import androidx.compose.runtime.Composer;

public interface p_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return e(p1, p2, p3 instanceof Composer ? new T.o_2((Composer) p3) : p3, p4);
    }
}
