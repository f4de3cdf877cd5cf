// Stand-in for Kotlin's obfuscated kotlin.sequences.SequencesKt: hands on to the real functions.
package ra;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k {
    private k() {
    }

    /** asSequence(iterator) */
    public static <T> Sequence<T> Z(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence((Iterator<T>) iterator);
    }

    /** toList(sequence) */
    public static <T> List<T> i0(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}
