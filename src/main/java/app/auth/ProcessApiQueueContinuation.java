/*
 * State for a suspended TokenRefreshManager.processApiQueue call, with slots for a manager, a
 * b9.a_2 and a ua.p_2. invokeSuspend saves the resumed value and calls processApiQueue(null,
 * this).
 */
package app.auth;

public final class ProcessApiQueueContinuation extends T8.c_2 {
    public TokenRefreshManager L$0;
    public b9.a_2 L$1;
    public ua.p_2 L$2;
    public Object result;
    public int label;
    public final TokenRefreshManager this$0;

    public ProcessApiQueueContinuation(TokenRefreshManager tokenRefreshManager, T8.c_2 continuation) {
        // The parent continuation goes to the superclass, and the manager goes to this$0.
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processApiQueue(null, this);
    }
}
