/*
 * Holds state for a suspended AuthService.submitForm call: invokeSuspend saves its argument in
 * result, sets label's sign bit, and calls submitForm(null, null, this) on owner.
 */
package app.auth2;

import T8.c_2;
import app.ec.api.EcApi;

public final class RefreshContinuation extends c_2 {
    /**
     * token, profile and userId are public and never assigned in this class.
     */
    public String token;
    public EcApi profile;
    public Object result;
    public final AuthService owner;
    public String userId;
    public int label;

    public RefreshContinuation(AuthService authService, c_2 continuation) {
        super(continuation);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitForm(null, null, this);
    }
}
