// Stand-in for the obfuscated androidx.compose.ui.text.input.OffsetMapping: extends the real one.
package X0;

public interface F_2 extends androidx.compose.ui.text.input.OffsetMapping {
}
