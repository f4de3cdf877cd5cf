/*
 * Saved locals for a suspended ResetSessionReceiver.loadResult call. The Ref.ObjectRef fields hold
 * mutable locals, so their values survive the suspension. Resuming stores the value, sets the top
 * bit of label, and re-enters loadResult with null arguments and this object.
 */
package app.fetch.pipeline;

import app.fetch.model.Request;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResultContinuation extends ContinuationImpl {
    public ResetSessionReceiver pipeline;
    public Request request;
    public Object stage;
    public Object key;
    public Ref.ObjectRef ref;
    public Ref.ObjectRef state;
    public Ref.ObjectRef source;
    public Ref.ObjectRef target;
    public Object result;
    public int label;
    public final ResetSessionReceiver outer;

    public ResultContinuation(ResetSessionReceiver outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return ResetSessionReceiver.loadResult(this.outer, null, null, null, null, this);
    }
}
