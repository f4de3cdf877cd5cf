// Stand-in for Kotlin's kotlin.collections.ArraysKt under an obfuscated package: hands on to the real one.
package collections;

import java.util.Comparator;
import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> List<T> sortedWith(Comparator<? super T> comparator, T[] array) {
        return kotlin.collections.ArraysKt.sortedWith(array, comparator);
    }
}
