// Stand-in for the obfuscated androidx.compose.runtime.Recomposer (internals unreachable): plain, with the real State enum.
package T;

import androidx.compose.runtime.Recomposer;

public class x0_2 {
    /** stateLock */
    public final Object c = new Object();
    /** state flow */
    public final kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State> u =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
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
