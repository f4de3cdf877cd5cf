/*
 * Starts one of four state-reset tasks, chosen by caseIndex, each built around the
 * AuthRepositoryHolder given at construction. invoke picks a ResetStateAfter… lambda and wraps it
 * in a two-argument function that forwards its Continuation argument to that lambda's invoke. It
 * hands this function to ua.A_2.u and returns the Unit value taken from N8.s_2.a.
 */
package app.auth2;

public final class AuthLambda implements b9.a_2 {
    /**
     * Fixed at construction. Values 0, 1 and 2 select the push, email and member resets; any other
     * value, such as 3 or -1, falls to the version reset.
     */
    public final int caseIndex;
    public final AuthRepositoryHolder owner;

    public AuthLambda(AuthRepositoryHolder authRepositoryHolder, int i) {
        this.caseIndex = i;
        this.owner = authRepositoryHolder;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = N8.s_2.a;
        AuthRepositoryHolder authRepositoryHolder = this.owner;

        // Every branch passes the same other arguments to ua.A_2.u (ua.A_2.a(Ba.d_2.c), null, null
        // and 3) and differs only in the function. No function reads its first (scope) argument.
        switch (caseIndex) {
            case 0: {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ResetStateAfterPushLambda(authRepositoryHolder).invoke(continuation), 3);
                return unit;
            }
            case 1: {
                c9.m_2.e(authRepositoryHolder, "this$0");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ResetStateAfterEmailLambda(authRepositoryHolder).invoke(continuation), 3);
                return unit;
            }
            case 2: {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ResetStateAfterMemberLambda(authRepositoryHolder).invoke(continuation), 3);
                return unit;
            }
            default: {
                c9.m_2.e(authRepositoryHolder, "this$0");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ResetStateAfterVersionLambda(authRepositoryHolder).invoke(continuation), 3);
                return unit;
            }
        }
    }
}
