package app.auth;

/**
 * Resume frame for isBiometricEnabled, which takes no arguments and keeps one object slot.
 */
public final class IsBiometricEnabledContinuation extends T8.c_2 {
    public Object L$0;
    public Object result;
    public int label;
    public final TouchAuthRepository this$0;

    public IsBiometricEnabledContinuation(TouchAuthRepository touchAuthRepository, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = touchAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Only this frame is passed back, because the method has no other parameters.
        return this.this$0.isBiometricEnabled(this);
    }
}
