/*
 * State for a suspended TokenRefreshManager.fetchBothTokens call, with an Object slot, three
 * c9.y_2 slots and a boolean slot. invokeSuspend stores the resumed value and calls
 * fetchBothTokens(false, this).
 */
package app.auth;

public final class FetchBothTokensContinuation extends T8.c_2 {
    public Object L$0;
    public c9.y_2 L$1;
    public c9.y_2 L$2;
    public c9.y_2 L$3;
    /**
     * A primitive boolean, false until written.
     */
    public boolean Z$0;
    public Object result;
    public int label;
    public final TokenRefreshManager this$0;

    public FetchBothTokensContinuation(TokenRefreshManager tokenRefreshManager, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBothTokens(false, this);
    }
}
