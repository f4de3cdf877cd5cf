/*
 * Holds state for a suspended ECFlowController.getPaymentToken call: invokeSuspend saves its
 * argument in result, sets label's sign bit, and calls getPaymentToken(null, this) on cache.
 */
package app.auth2;

import T8.c_2;

public final class CacheClearContinuation extends c_2 {
    public final ECFlowController cache;
    public int label;
    /**
     * Nothing in this class writes owner or timestamp; only cache is set, by the constructor.
     */
    public ECFlowController owner;
    public Object result;
    public long timestamp;

    public CacheClearContinuation(ECFlowController ecFlowController, c_2 continuation) {
        super(continuation);
        this.cache = ecFlowController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.getPaymentToken(null, this);
    }
}
