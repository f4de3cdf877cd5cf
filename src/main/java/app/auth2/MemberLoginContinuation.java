/*
 * Holds state for a suspended AuthSessionManager.loginEc call. invokeSuspend saves its argument in
 * result, sets label's sign bit, and passes only this object back to loginEc.
 */
package app.auth2;

import T8.c_2;
import app.ec.api.EcApi;

public final class MemberLoginContinuation extends c_2 {
    /**
     * email, profile and token are not written anywhere in this class.
     */
    public String email;
    public EcApi profile;
    public Object result;
    public final AuthSessionManager owner;
    public Object token;
    public int label;

    public MemberLoginContinuation(AuthSessionManager authSessionManager, c_2 continuation) {
        super(continuation);
        this.owner = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginEc(this);
    }
}
