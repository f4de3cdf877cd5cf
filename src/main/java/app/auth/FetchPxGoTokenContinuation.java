/*
 * State for one suspended fetchPxGoToken call on TokenRefreshManager, with a manager slot and a
 * long slot. invokeSuspend records the resumed value and hands this object back to fetchPxGoToken.
 */
package app.auth;

public final class FetchPxGoTokenContinuation extends T8.c_2 {
    public TokenRefreshManager L$0;
    public long J$0;
    public Object result;
    public int label;
    public final TokenRefreshManager this$0;

    public FetchPxGoTokenContinuation(TokenRefreshManager tokenRefreshManager, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // result is assigned before this call, so the new value is already in place when
        // fetchPxGoToken runs.
        return this.this$0.fetchPxGoToken(this);
    }
}
