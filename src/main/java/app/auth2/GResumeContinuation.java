/*
 * Keeps state for a suspended EcPayLinkHandler.appendTouristParam call: invokeSuspend stores its
 * argument in result, sets label's sign bit, and calls appendTouristParam(null, this).
 */
package app.auth2;

import T8.c_2;

public final class GResumeContinuation extends c_2 {
    /**
     * Not assigned here.
     */
    public String key;
    public Object result;
    public final EcPayLinkHandler owner;
    public int label;

    public GResumeContinuation(EcPayLinkHandler ecPayLinkHandler, c_2 continuation) {
        super(continuation);
        this.owner = ecPayLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.appendTouristParam(null, this);
    }
}
