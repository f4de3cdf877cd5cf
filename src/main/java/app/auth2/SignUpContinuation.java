/*
 * Holds state for a suspended AuthSessionManager.syncMemberInfo call: invokeSuspend saves its
 * argument, sets label's sign bit, and calls syncMemberInfo(null, false, false, this) on owner.
 */
package app.auth2;

import T8.c_2;

public final class SignUpContinuation extends c_2 {
    /**
     * The sign-up fields (email, the three agreement flags, nickname, password and phone) and
     * result are never written in this class.
     */
    public String email;
    public boolean agreedMarketing;
    public boolean agreedPrivacy;
    public boolean agreedTerms;
    public Object result;
    public Object result2;
    public final AuthSessionManager owner;
    public String nickname;
    public String password;
    public String phone;
    public int label;

    public SignUpContinuation(AuthSessionManager authSessionManager, c_2 continuation) {
        super(continuation);
        this.owner = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value goes to result2, not result.
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncMemberInfo(null, false, false, this);
    }
}
