/*
 * Keeps state for a suspended EcPayLinkHandler.resolveWebUrl call: invokeSuspend stores its
 * argument in result, sets label's sign bit, and calls resolveWebUrl(null, this).
 */
package app.auth2;

import T8.c_2;

public final class DResumeContinuation extends c_2 {
    public Object result;
    public int label;
    public final EcPayLinkHandler owner;

    public DResumeContinuation(EcPayLinkHandler ecPayLinkHandler, c_2 continuation) {
        super(continuation);
        this.owner = ecPayLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveWebUrl(null, this);
    }
}
