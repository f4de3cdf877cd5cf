// Stand-in for the obfuscated kotlinx.coroutines.CancellableContinuation: extends the real one.
package ua;

public interface k<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
