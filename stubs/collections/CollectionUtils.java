// Stands in for Kotlin's CollectionsKt.sort(MutableList) under the decompiler's name: sorts in place.
package collections;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T extends Comparable<? super T>> void sortList(List<T> list) {
        Collections.sort(list);
    }
}
