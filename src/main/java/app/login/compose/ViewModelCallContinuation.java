/*
 * Holds the suspended state of ScreenEventCollector.handleLoginResult between resumptions, with
 * the label, the result and the AuthEvent argument kept in fields. On resume, invokeSuspend stores
 * the result, flags the label and calls handleLoginResult again with this object.
 */
package app.login.compose;

import app.account.ScreenEventCollector;
import app.auth.events.AuthEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelCallContinuation extends ContinuationImpl {
    public ScreenEventCollector firstArg;
    public int label;
    public final ScreenEventCollector owner;
    public Object result;
    public AuthEvent secondArg;

    public ViewModelCallContinuation(ScreenEventCollector screenEventCollector, Continuation continuation) {
        super(continuation);
        this.owner = screenEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleLoginResult(null, this);
    }
}
