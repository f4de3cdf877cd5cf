// Stand-in for Kotlin's obfuscated kotlin.collections CollectionsKt list builders: hands on to the real functions.
package O8;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> R(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
