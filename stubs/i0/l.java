// Stand-in for the obfuscated androidx.compose.ui.autofill.ContentType: extends the real interface.
package i0;

public interface l extends androidx.compose.ui.autofill.ContentType {
}
