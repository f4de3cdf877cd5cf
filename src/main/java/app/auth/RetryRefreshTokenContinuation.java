/*
 * State for a suspended TokenRefreshManager.retryRefreshToken call, with two manager slots and
 * four int slots. invokeSuspend records the resumed value and calls retryRefreshToken(0, 0, this).
 */
package app.auth;

public final class RetryRefreshTokenContinuation extends T8.c_2 {
    public TokenRefreshManager L$0;
    public TokenRefreshManager L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    /**
     * invokeSuspend sets the sign bit only on this field, not on the four int slots.
     */
    public int label;
    public final TokenRefreshManager this$0;

    public RetryRefreshTokenContinuation(TokenRefreshManager tokenRefreshManager, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryRefreshToken(0, 0, this);
    }
}
