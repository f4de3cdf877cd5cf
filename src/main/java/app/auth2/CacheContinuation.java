/*
 * Holds state for a suspended ECFlowController.checkOldPassword call: invokeSuspend saves its
 * argument in result, sets label's sign bit, and calls checkOldPassword(null, null, this) on
 * cache.
 */
package app.auth2;

import T8.c_2;

public final class CacheContinuation extends c_2 {
    public final ECFlowController cache;
    public int label;
    /**
     * owner and timestamp are public and are never assigned inside this class.
     */
    public ECFlowController owner;
    public Object result;
    public long timestamp;

    public CacheContinuation(ECFlowController ecFlowController, c_2 continuation) {
        super(continuation);
        this.cache = ecFlowController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.checkOldPassword(null, null, this);
    }
}
