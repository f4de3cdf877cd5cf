// Stand-in for the obfuscated androidx.compose.runtime.MutableIntState: extends the real one; h is setIntValue.
package T;

public interface d0_2 extends androidx.compose.runtime.MutableIntState {
    /** setIntValue */
    default void h(int value) {
        setIntValue(value);
    }

    /** getIntValue */
    default int f() {
        return getIntValue();
    }
}
