/*
 * State for a suspended TouchAuthRepository.updateV2BiometricData call, with slots for a
 * repository, two Strings and a boxed Boolean. invokeSuspend stores the resumed value and calls
 * updateV2BiometricData(null, null, null, this).
 */
package app.auth;

public final class UpdateV2BiometricDataContinuation extends T8.c_2 {
    public TouchAuthRepository L$0;
    public String L$1;
    public String L$2;
    /**
     * Boxed, so unlike a primitive boolean it can hold null.
     */
    public Boolean L$3;
    public Object result;
    public int label;
    public final TouchAuthRepository this$0;

    public UpdateV2BiometricDataContinuation(TouchAuthRepository touchAuthRepository, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = touchAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateV2BiometricData(null, null, null, this);
    }
}
