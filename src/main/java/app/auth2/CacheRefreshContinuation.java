/*
 * Holds state for a suspended ECFlowController.checkPaymentUrl call: invokeSuspend saves its
 * argument in result, sets label's sign bit, and calls checkPaymentUrl(null, null, null, this) on
 * cache.
 */
package app.auth2;

import T8.c_2;

public final class CacheRefreshContinuation extends c_2 {
    public final ECFlowController cache;
    public int label;
    public ECFlowController owner;
    public Object result;
    /**
     * owner, request and timestamp are public slots that this class never writes.
     */
    public c9.y_2 request;
    public long timestamp;

    public CacheRefreshContinuation(ECFlowController ecFlowController, c_2 continuation) {
        super(continuation);
        this.cache = ecFlowController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.checkPaymentUrl(null, null, null, this);
    }
}
