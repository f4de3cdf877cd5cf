// Stand-in for the obfuscated kotlin.coroutines.Continuation: extends the real one; of() adapts a real continuation.
package R8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {

    /** The continuation itself when it already is one of these, else a view handing on to it. */
    @SuppressWarnings("unchecked")
    static e_2 of(Continuation<?> real) {
        if (real == null || real instanceof e_2) return (e_2) real;
        Continuation<Object> c = (Continuation<Object>) real;
        return new e_2() {
            @Override public CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
