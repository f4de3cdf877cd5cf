// Stand-in for the obfuscated androidx.compose.runtime.saveable.Saver: the real interface under its short name.
package e0;

public interface k extends androidx.compose.runtime.saveable.Saver<Object, Object> {
}
