/*
 * Keeps state for a suspended AuthSessionManager.logoutPxPay call: invokeSuspend stores its
 * argument in result, sets label's sign bit, and calls logoutPxPay(null, this) on owner.
 */
package app.auth2;

import T8.c_2;

public final class MemberUseCaseIContinuation extends c_2 {
    public Object result;
    public final AuthSessionManager owner;
    public int label;

    public MemberUseCaseIContinuation(AuthSessionManager authSessionManager, c_2 continuation) {
        super(continuation);
        this.owner = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logoutPxPay(null, this);
    }
}
