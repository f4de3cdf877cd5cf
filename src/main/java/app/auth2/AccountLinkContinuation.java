/*
 * Keeps state for a suspended AuthService.authenticateIdentity call: invokeSuspend stores its
 * argument in result, flags label, and re-enters authenticateIdentity with five nulls and this
 * object.
 */
package app.auth2;

import T8.c_2;

public final class AccountLinkContinuation extends c_2 {
    public Object result;
    public final AuthService owner;
    public int label;

    public AccountLinkContinuation(AuthService authService, c_2 continuation) {
        super(continuation);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the low bits survive; for example,
        // label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticateIdentity(null, null, null, null, null, this);
    }
}
