// Stand-in for the obfuscated kotlin.collections.ArraysKt: hands on to the real one.
package O8;

import java.util.Set;

public final class l {
    private l() {
    }

    /** elements.toSet() */
    public static <T> Set<T> D0(T[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
