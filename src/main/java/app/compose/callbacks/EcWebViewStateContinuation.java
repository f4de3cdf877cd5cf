/*
 * Holds the saved state of a suspended EcWebViewFlowCollector.emit call, and when resumed stores
 * the value it was given and re-enters emit with itself as the continuation.
 */
package app.compose.callbacks;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EcWebViewStateContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final EcWebViewFlowCollector owner;
    public HomeECWebViewViewModel viewModel;

    public EcWebViewStateContinuation(EcWebViewFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption of the suspended method
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
