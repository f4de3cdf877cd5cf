// Stand-in for the obfuscated androidx.compose.runtime composer keys (internal, unreachable): e is the reference key.
package T;

public final class q_2 {
    private q_2() {
    }

    /** reference (movable content) key */
    public static final Object e = new Object();
}
