/*
 * Keeps state for a suspended AuthService.loginEC call: invokeSuspend records its argument in
 * result, sets label's sign bit, and calls loginEC again with seven nulls and this object.
 */
package app.auth2;

import T8.c_2;

public final class AccountDeleteContinuation extends c_2 {
    public Object result;
    public final AuthService owner;
    public int label;

    public AccountDeleteContinuation(AuthService authService, c_2 continuation) {
        super(continuation);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginEC(null, null, null, null, null, null, null, this);
    }
}
