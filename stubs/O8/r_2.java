// Stand-in for Kotlin's obfuscated kotlin.collections iterable helpers: hands on to the real functions.
package O8;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int W(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** flatten(iterable of iterables) */
    public static <T> java.util.List<T> X(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten(iterable);
    }
}
