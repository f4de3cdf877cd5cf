/*
 * Keeps state for a suspended EcPayLinkHandler.resolveAppLink call: invokeSuspend stores its
 * argument in result, sets label's sign bit, and calls resolveAppLink(null, this) on owner.
 */
package app.auth2;

import android.net.Uri;
import T8.c_2;

public final class UriResumeContinuation extends c_2 {
    public Object result;
    public int label;
    public final EcPayLinkHandler owner;
    /**
     * Not assigned inside this class.
     */
    public Uri uri;

    public UriResumeContinuation(EcPayLinkHandler ecPayLinkHandler, c_2 continuation) {
        super(continuation);
        this.owner = ecPayLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAppLink(null, this);
    }
}
