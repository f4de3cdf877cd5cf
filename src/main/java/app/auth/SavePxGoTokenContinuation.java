/*
 * State for a suspended TokenRefreshManager.savePxGoToken call, with an Object slot and three
 * String slots. invokeSuspend records the resumed value and re-enters savePxGoToken(null, this).
 */
package app.auth;

public final class SavePxGoTokenContinuation extends T8.c_2 {
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Object result;
    public int label;
    /**
     * Set once by the constructor, and invokeSuspend always calls savePxGoToken on this manager.
     */
    public final TokenRefreshManager this$0;

    public SavePxGoTokenContinuation(TokenRefreshManager tokenRefreshManager, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.savePxGoToken(null, this);
    }
}
