/*
 * Resume state for ApiService.load on the captured service. invokeSuspend saves the result, sets
 * the top bit of label, and calls load again with this continuation.
 */
package app.fetch.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceContinuation extends ContinuationImpl {
    public ApiService apiService;
    public ResetSessionReceiver receiver;
    public Object result;
    public int label;
    public final ApiService service;

    public ResourceContinuation(ApiService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.service.load(this);
    }
}
