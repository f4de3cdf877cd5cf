/*
 * Holds state for a suspended AuthSessionManager.onDeviceChanged call: invokeSuspend saves its
 * argument in result, sets label's sign bit, and calls onDeviceChanged(null, this) on useCase.
 */
package app.auth2;

import T8.c_2;

public final class MemberUseCaseCContinuation extends c_2 {
    /**
     * Not assigned in this class; only useCase is set, by the constructor.
     */
    public AuthSessionManager owner;
    public Object result;
    public int label;
    public final AuthSessionManager useCase;

    public MemberUseCaseCContinuation(AuthSessionManager authSessionManager, c_2 continuation) {
        super(continuation);
        this.useCase = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.onDeviceChanged(null, this);
    }
}
