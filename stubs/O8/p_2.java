// Stand-in for Kotlin's obfuscated kotlin.collections.CollectionsKt: hands on to the real functions.
package O8;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** first(list) */
    public static Object w0(List<?> list) {
        return CollectionsKt.first(list);
    }

    public static Object x0(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** toList(iterable) */
    public static <T> List<T> O0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString(separator, prefix, postfix); a null part is the default, mask marks the defaults. */
    public static String u0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object unused, int mask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", null);
    }
}
