// Stand-in for the obfuscated androidx.compose.runtime composer keys (internal, unreachable): e is the reference key.
package T;

public final class q_2 {
    private q_2() {
    }

    /** reference (movable content) key */
    public static final Object e = new Object();

    /** composeImmediateRuntimeError(message): always throws */
    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
