/*
 * Keeps state for a suspended EcPayLinkHandler.checkMemberAndNavigate call. invokeSuspend stores
 * its argument in result, sets label's sign bit, and passes only this object back to
 * checkMemberAndNavigate.
 */
package app.auth2;

import T8.c_2;

public final class FResumeContinuation extends c_2 {
    public Object result;
    public final EcPayLinkHandler owner;
    /**
     * Never written in this class.
     */
    public Object resultRef;
    public int label;

    public FResumeContinuation(EcPayLinkHandler ecPayLinkHandler, c_2 continuation) {
        super(continuation);
        this.owner = ecPayLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkMemberAndNavigate(this);
    }
}
