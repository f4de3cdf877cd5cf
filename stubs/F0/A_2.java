// Stand-in for the obfuscated androidx.compose.ui.layout LayoutCoordinates helpers (unreachable here): plain.
package F0;

public final class A_2 {
    private A_2() {
    }

    /** boundsInWindow-style bounds of the coordinator (clipBounds) */
    public static n0.b_2 f(H0.i0_2 coordinator, boolean clipBounds) {
        return new n0.b_2(0f, 0f, 0f, 0f);
    }
}
