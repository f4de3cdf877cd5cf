// Stand-in for the obfuscated androidx.compose.runtime.Recomposer (its private state, so plain): c the state lock,
// d the runner job, e the close cause, r the work continuation, u the state flow.
package T;

public class x0_2 {
    public final Object c = new Object();
    public ua.c0_2 d;
    public Throwable e;
    public Object r;
    public final xa.a0_2 u = new xa.a0_2(s0_2.Inactive);
    /** snapshotInvalidations */
    public v.H_2 h = new v.H_2();
    /** the work continuation waiting for changes */
    public Object workContinuation;

    /** deriveStateLocked: the continuation to resume, if any */
    public Object v() {
        Object continuation = workContinuation;
        workContinuation = null;
        return continuation;
    }
}
