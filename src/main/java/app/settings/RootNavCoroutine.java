/*
 * Coroutine body that calls m() once on the stored controller and finishes. It has no suspension
 * point, so it runs to the end in the first invokeSuspend.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Launched when a screen's dialog is dismissed: goes back one screen on the root nav controller.
 */
public final class RootNavCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements b9.n_2 {
    public final androidx.navigation.A_2 rootNavController;

    public RootNavCoroutine(androidx.navigation.A_2 rootNavController, Continuation continuation) {
        super(2, continuation);
        this.rootNavController = rootNavController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that keeps the controller and takes the new
        // continuation.
        return new RootNavCoroutine(this.rootNavController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RootNavCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume before the call runs.
        kotlin.ResultKt.throwOnFailure(obj);
        this.rootNavController.m();
        return Unit.INSTANCE;
    }
}
