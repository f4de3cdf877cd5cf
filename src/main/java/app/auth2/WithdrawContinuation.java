/*
 * Holds state for a suspended AuthService.sendCode call: invokeSuspend saves its argument in
 * result, sets label's sign bit, and calls sendCode(null, this) on service.
 */
package app.auth2;

import T8.c_2;

public final class WithdrawContinuation extends c_2 {
    public final AuthService service;
    public int label;
    /**
     * owner and reason are never written here; only service is set, by the constructor.
     */
    public AuthService owner;
    public String reason;
    public Object result;

    public WithdrawContinuation(AuthService authService, c_2 continuation) {
        super(continuation);
        this.service = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.sendCode(null, this);
    }
}
