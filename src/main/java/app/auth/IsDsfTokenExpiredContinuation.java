/*
 * State for a suspended TokenRefreshManager.isDsfTokenExpired call. invokeSuspend stores the
 * resumed value in result and returns whatever isDsfTokenExpired returns for this object.
 */
package app.auth;

public final class IsDsfTokenExpiredContinuation extends T8.c_2 {
    public TokenRefreshManager L$0;
    public Object result;
    /**
     * An int that the sign-bit OR marks as resumed. For example, 0 becomes Integer.MIN_VALUE.
     */
    public int label;
    public final TokenRefreshManager this$0;

    public IsDsfTokenExpiredContinuation(TokenRefreshManager tokenRefreshManager, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isDsfTokenExpired(this);
    }
}
