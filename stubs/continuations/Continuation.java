// Stand-in for kotlin.coroutines.Continuation under an invented package: the real interface.
package continuations;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
