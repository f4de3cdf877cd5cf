// Stand-in for the obfuscated androidx.compose.ui.focus.FocusState: the real interface under its short name.
package m0;

public interface z_2 extends androidx.compose.ui.focus.FocusState {
}
