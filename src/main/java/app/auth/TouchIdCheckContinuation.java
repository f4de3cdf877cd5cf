/*
 * State for a suspended TouchAuthRepository.touchIdCheck call, with a repository slot and a long
 * slot. invokeSuspend saves the resumed value and calls touchIdCheck(null, null, null, this).
 */
package app.auth;

public final class TouchIdCheckContinuation extends T8.c_2 {
    public TouchAuthRepository L$0;
    public long J$0;
    public Object result;
    /**
     * A label of 1 reads as -2147483647 after the OR in invokeSuspend, which marks it as a resume.
     */
    public int label;
    public final TouchAuthRepository this$0;

    public TouchIdCheckContinuation(TouchAuthRepository touchAuthRepository, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = touchAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.touchIdCheck(null, null, null, this);
    }
}
