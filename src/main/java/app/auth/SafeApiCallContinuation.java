/*
 * State for a suspended TokenRefreshManager.safeApiCallWithRefresh call, with five Object slots, a
 * Da.a_2 slot and an int slot. invokeSuspend saves the resumed value and re-enters
 * safeApiCallWithRefresh(null, null, this).
 */
package app.auth;

public final class SafeApiCallContinuation extends T8.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Da.a_2 L$5;
    public int I$0;
    public Object result;
    public int label;
    public final TokenRefreshManager this$0;

    /**
     * Unlike the other continuations in this package, the parent here is typed R8.e_2, and it is
     * passed straight to the superclass constructor.
     */
    public SafeApiCallContinuation(TokenRefreshManager tokenRefreshManager, R8.e_2 continuation) {
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.safeApiCallWithRefresh(null, null, this);
    }
}
