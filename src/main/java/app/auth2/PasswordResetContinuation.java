/*
 * Holds state for a suspended AuthService.fetchProfile call. invokeSuspend saves its argument in
 * result, sets label's sign bit, and passes only this object back to fetchProfile.
 */
package app.auth2;

import T8.c_2;

public final class PasswordResetContinuation extends c_2 {
    public Object result;
    public final AuthService owner;
    public int label;

    public PasswordResetContinuation(AuthService authService, c_2 continuation) {
        super(continuation);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(this);
    }
}
