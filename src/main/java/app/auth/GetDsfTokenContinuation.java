/*
 * State for a suspended TokenRefreshManager.getDsfToken call, with one Object slot and two c9.y_2
 * slots. invokeSuspend stores the resumed value and re-enters getDsfToken with this object.
 */
package app.auth;

public final class GetDsfTokenContinuation extends T8.c_2 {
    public Object L$0;
    public c9.y_2 L$1;
    public c9.y_2 L$2;
    /**
     * Written on every resume, replacing the previous value.
     */
    public Object result;
    public int label;
    public final TokenRefreshManager this$0;

    public GetDsfTokenContinuation(TokenRefreshManager tokenRefreshManager, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDsfToken(this);
    }
}
