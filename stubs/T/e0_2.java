// Stand-in for the obfuscated androidx.compose.runtime.MutableLongState: extends the real one; f is getLongValue.
package T;

public interface e0_2 extends androidx.compose.runtime.MutableLongState {
    /** getLongValue */
    default long f() {
        return getLongValue();
    }
}
