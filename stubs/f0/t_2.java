// Stand-in for the obfuscated androidx.compose.runtime.snapshots.StateObjectImpl (internal, unreachable): plain.
package f0;

public class t_2 {
    /** readerKind bits seen so far */
    public int readerKinds;

    /** isReadIn(reader kind) */
    public boolean c(int kind) {
        return (readerKinds & kind) != 0;
    }
}
