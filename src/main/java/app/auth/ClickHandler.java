/*
 * When invoked, launches a TokenRefreshManager coroutine through ua.A_2.u with a scope from
 * ua.A_2.a(Ba.d_2.c). Index 0 builds AuthSuspendLambda and every other index builds
 * TokenRefreshSuspendLambda, both given the manager and null. The manager is first passed to
 * c9.m_2.e under the name this$0, and invoke returns N8.s_2.a, typed here as kotlin.Unit.
 */
package app.auth;

// Launches one of two token coroutines on a new scope; index picks which one.
public final class ClickHandler implements b9.a_2 {
    public final int index;
    public final TokenRefreshManager this$0;

    public ClickHandler(TokenRefreshManager tokenRefreshManager, int index) {
        super();
        this.index = index;
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = N8.s_2.a;
        TokenRefreshManager manager = this.this$0;
        switch(index) {
            case 0: {
                c9.m_2.e(manager, "this$0");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, new AuthSuspendLambda(manager, null), 3);
                return unit;
            }
            default: {
                c9.m_2.e(manager, "this$0");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, new TokenRefreshSuspendLambda(manager, null), 3);
                return unit;
            }
        }
    }
}
