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
        // The fifth argument and mask are ignored, so the join always runs with no limit and no
        // transform, and a null part takes its default whatever the mask says.
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", null);
    }

    /** sortedWith(iterable, comparator) */
    public static <T> List<T> K0(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** plus(collection, elements) */
    public static <T> List<T> C0(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** first(iterable) */
    public static Object o0(Iterable<?> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** drop(iterable, n) */
    public static <T> List<T> k0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** contains(iterable, element) */
    @SuppressWarnings("unchecked")
    public static boolean j0(Iterable<?> iterable, Object element) {
        return CollectionsKt.contains((Iterable<Object>) iterable, element);
    }
}
