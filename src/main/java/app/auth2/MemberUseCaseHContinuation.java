/*
 * Keeps state for a suspended AuthSessionManager.clearAllSessionData call: invokeSuspend stores
 * its argument in result, sets label's sign bit, and calls clearAllSessionData(this) on useCase.
 */
package app.auth2;

import T8.c_2;

public final class MemberUseCaseHContinuation extends c_2 {
    public AuthSessionManager owner;
    public Object result;
    public int label;
    public final AuthSessionManager useCase;

    /**
     * Unlike its siblings, the constructor takes an R8.e_2 and hands it to the superclass.
     */
    public MemberUseCaseHContinuation(AuthSessionManager authSessionManager, R8.e_2 continuation) {
        super(continuation);
        this.useCase = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.clearAllSessionData(this);
    }
}
