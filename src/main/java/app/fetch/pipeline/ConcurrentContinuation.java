/*
 * Saved state for a suspended ResetSessionReceiver.fetchConcurrent call. On resume it stores the
 * result, sets the top bit of label, and calls fetchConcurrent again with itself so the call
 * continues from the stored state.
 */
package app.fetch.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConcurrentContinuation extends ContinuationImpl {
    public ApiService service;
    public Object result;
    public int label;
    public final ResetSessionReceiver outer;

    public ConcurrentContinuation(ResetSessionReceiver outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.outer.fetchConcurrent(null, this);
    }
}
