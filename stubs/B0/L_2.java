// Stand-in for the obfuscated androidx.compose.ui.input.pointer SuspendingPointerInputFilter helpers (unreachable here): plain.
package B0;

public final class L_2 {
    private L_2() {
    }

    /** Modifier.pointerInput(key, block): the modifier unchanged */
    public static h0.p_2 a(androidx.compose.ui.Modifier modifier, Object key, Object block) {
        return h0.RealModifier.of(modifier);
    }
}
