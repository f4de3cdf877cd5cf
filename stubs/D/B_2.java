// Stand-in for the obfuscated androidx.compose.foundation.layout.ColumnScope: the real interface under its short name.
package D;

public interface B_2 extends androidx.compose.foundation.layout.ColumnScope {
}
