// Stand-in for the obfuscated androidx.compose.foundation.layout.PaddingValues: extends the real one.
package D;

public interface d0_2 extends androidx.compose.foundation.layout.PaddingValues {
}
