/*
 * State for a suspended TouchAuthRepository.updateV2BiometricToken call, with a repository slot
 * and one String slot. invokeSuspend saves the resumed value and re-enters
 * updateV2BiometricToken(null, this).
 */
package app.auth;

public final class UpdateV2BiometricTokenContinuation extends T8.c_2 {
    public TouchAuthRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    /**
     * Fixed at construction, so every resume calls back into this repository.
     */
    public final TouchAuthRepository this$0;

    public UpdateV2BiometricTokenContinuation(TouchAuthRepository touchAuthRepository, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = touchAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateV2BiometricToken(null, this);
    }
}
