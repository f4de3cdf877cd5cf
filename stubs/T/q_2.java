// Stand-in for the obfuscated androidx.compose.runtime ComposerKt (internal, unreachable): e is the reference key,
// b is composeRuntimeError (throws).
package T;

public final class q_2 {
    private q_2() {
    }

    /** reference (movable content) key */
    public static final Object e = new Object();

    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + "). Please report to Google or use "
                + "https://goo.gle/compose-feedback");
    }
}
