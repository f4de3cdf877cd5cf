// Stand-in for the obfuscated androidx.compose.runtime.State: extends the real one.
package T;

public interface X0_2<T> extends androidx.compose.runtime.State<T> {
}
