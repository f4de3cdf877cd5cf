// Stand-in for the obfuscated androidx.compose.ui.Modifier: extends the real one.
package h0;

public interface p_2 extends androidx.compose.ui.Modifier {
    /** then(other) */
    default p_2 c(androidx.compose.ui.Modifier other) {
        return RealModifier.of(then(other));
    }
}
