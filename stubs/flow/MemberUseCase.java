// Stand-in for the obfuscated state flow of the recomposer: hands on to a real kotlinx MutableStateFlow.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MemberUseCase {
    public final MutableStateFlow real;

    public MemberUseCase(Object initial) {
        this.real = StateFlowKt.MutableStateFlow(initial);
    }

    /** updateState(expect, update): null expect sets the value unconditionally. */
    public boolean updateState(Object expect, Object update) {
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }
}
