/*
 * Coroutine body that calls AppHelpers.navigateHome on the home EC bridge's root nav controller,
 * passing true and a NavLambda builder, then returns Unit without suspending.
 */
package app.webview2;

import app.compose.nav.NavLambda;
import app.util.AppHelpers;

import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge;

/**
 * Coroutine body that sends the home EC bridge's navigation controller back home.
 */
public final class HomeEcRefreshLambda extends T8.i_2 implements b9.n_2 {

    /**
     * Only its root nav controller is read, and it is read when the body runs.
     */
    public final HomeECJsBridge bridge;

    public HomeEcRefreshLambda(HomeECJsBridge homeECJsBridge, R8.e_2 continuation) {
        super(2, continuation);
        bridge = homeECJsBridge;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // Copies the captured bridge into a new instance with the given continuation; the first
        // argument is ignored.
        return new HomeEcRefreshLambda(bridge, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs on the fresh copy, and Unit is returned directly.
        HomeEcRefreshLambda lambda = (HomeEcRefreshLambda) create(obj, (R8.e_2) obj2);
        kotlin.Unit unit = N8.s_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        AppHelpers.navigateHome(bridge.rootNavController, true, new NavLambda(14));
        return N8.s_2.a;
    }
}
