// Stand-in for the obfuscated androidx.compose.foundation.text.selection.TextSelectionColors as a decompiled decoration box reads it: plain.
package N;

public class V_2 {
}
