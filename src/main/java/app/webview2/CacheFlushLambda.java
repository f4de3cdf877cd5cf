/*
 * Coroutine body whose only work is to call AuthLinks.openHome and return Unit; it captures no
 * state.
 */
package app.webview2;

import app.auth.events.AuthLinks;

/**
 * Coroutine body that opens the home links.
 */
public final class CacheFlushLambda extends T8.i_2 implements b9.n_2 {

    public CacheFlushLambda(int i, R8.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // Always rebuilds with arity 2, whatever value the constructor first got, and ignores the
        // first argument.
        return new CacheFlushLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The body runs on a fresh copy, and invoke returns Unit itself rather than the body's
        // result.
        CacheFlushLambda lambda = (CacheFlushLambda) create(p0, (R8.e_2) p1);
        kotlin.Unit unit = N8.s_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(p0);
        AuthLinks.openHome();
        return N8.s_2.a;
    }
}
