// Stand-in for the obfuscated kotlinx.coroutines.flow.StateFlowImpl (internal, so wrapped): real is a real
// MutableStateFlow; k is updateState(expected, new), null expected meaning any.
package xa;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class a0_2 {
    public final MutableStateFlow<Object> real;

    public a0_2(Object initial) {
        this.real = StateFlowKt.MutableStateFlow(initial);
    }

    /** updateState(expectedState, newState) */
    public boolean k(Object expected, Object update) {
        if (expected == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expected, update);
    }

    public Object getValue() {
        return real.getValue();
    }
}
