/*
 * Keeps state for a suspended AuthService.checkStatus call: invokeSuspend stores its argument in
 * result, sets label's sign bit, and calls checkStatus(null, this).
 */
package app.auth2;

import T8.c_2;

public final class LogoutContinuation extends c_2 {
    public Object result;
    public final AuthService owner;
    public int label;

    public LogoutContinuation(AuthService authService, c_2 continuation) {
        super(continuation);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkStatus(null, this);
    }
}
