// Stand-in for the obfuscated androidx.compose.runtime.MutableState: extends the real one.
package T;

public interface X_2<T> extends androidx.compose.runtime.MutableState<T>, X0_2<T> {
}
