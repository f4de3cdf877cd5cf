/*
 * Holds state for a suspended AuthService.signIn call: invokeSuspend saves its argument in result,
 * sets label's sign bit, and calls signIn(null, null, this) on service.
 */
package app.auth2;

import T8.c_2;

public final class LoginContinuation extends c_2 {
    /**
     * email, password, token and owner are never written inside this class.
     */
    public String email;
    public String password;
    public Object result;
    public final AuthService service;
    public String token;
    public int label;
    public AuthService owner;

    public LoginContinuation(AuthService authService, c_2 continuation) {
        super(continuation);
        this.service = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.signIn(null, null, this);
    }
}
