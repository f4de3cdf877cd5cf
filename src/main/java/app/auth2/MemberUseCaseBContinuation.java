/*
 * Holds state for a suspended AuthSessionManager.verifyToken call: invokeSuspend sets label's sign
 * bit and calls verifyToken(this).
 */
package app.auth2;

import T8.c_2;

public final class MemberUseCaseBContinuation extends c_2 {
    public Object result;
    public final AuthSessionManager owner;
    public int label;
    public Object value;

    public MemberUseCaseBContinuation(AuthSessionManager authSessionManager, c_2 continuation) {
        super(continuation);
        this.owner = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value lands in value; result is never written here.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyToken(this);
    }
}
