/*
 * Continuation for HomeEcFlowCollector.handle. On resume it stores the result and calls handle
 * again with itself, so the suspended call continues from where it stopped.
 */
package app.webview2;

import app.home.flow.HomeEcFlowCollector;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

public final class SuspendingCallContinuation extends T8.c_2 {
    public HomeEcFlowCollector collector;
    public final HomeEcFlowCollector flowCollector;
    public Object result;
    public int state;
    public HomeECWebViewViewModel viewModel;

    public SuspendingCallContinuation(HomeEcFlowCollector owner, R8.e_2 continuation) {
        super(continuation);
        this.flowCollector = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in result for handle to read after re-entry.
        this.result = obj;
        // Mark the call as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // Passes null as the first argument together with this continuation, which carries result
        // and the marked state.
        return this.flowCollector.handle(null, this);
    }
}
