/*
 * Saved locals and resume point for a suspended loadPipeline call on the outer
 * ResetSessionReceiver. Resuming stores the value, sets the top bit of label, and calls
 * loadPipeline with null arguments and this object. The state, request and source held in these
 * fields stand in for those arguments.
 */
package app.fetch.pipeline;

import app.fetch.model.Request;
import app.fetch.model.Source;
import app.util.atomic.AtomicRef;
import app.util.atomic.AtomicState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineContinuation extends ContinuationImpl {
    public ResetSessionReceiver pipeline;
    public AtomicState state;
    public Request request;
    public Object stage;
    public Source source;
    public AtomicRef ref;
    public int count;
    public Object result;
    public int label;
    public final ResetSessionReceiver outer;

    public PipelineContinuation(ResetSessionReceiver outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.outer.loadPipeline(null, null, null, null, null, this);
    }
}
