// Stand-in for the obfuscated androidx.compose.runtime.saveable.SaveableStateRegistry: the real interface under its short name.
package e0;

public interface f_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
    /** canBeSaved(value) */
    default boolean c(Object value) {
        return canBeSaved(value);
    }
}
