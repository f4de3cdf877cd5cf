/*
 * Coroutine body that starts a navigation to AppRoute2.mainRoute, using the captured URL as the
 * tag and a NavLambda builder. invoke runs the body on a fresh copy, and both methods end by
 * throwing, so no value ever comes back to the caller.
 */
package app.webview2;

import app.compose.nav.AppRoute2;
import app.compose.nav.NavLambda;
import app.util.AppHelpers;

import com.gc.pxgo.compose.application.ui.screen.webview.JsBridgeV2;

/**
 * Coroutine body that navigates to the main route with the captured string; the navigation call never returns.
 */
public final class JsBridgeV2Lambda extends T8.i_2 implements b9.n_2 {

    /**
     * Captured only to be dereferenced when the body runs.
     */
    public final JsBridgeV2 bridge;
    public final String url;

    public JsBridgeV2Lambda(JsBridgeV2 jsBridgeV2, String str, R8.e_2 continuation) {
        super(2, continuation);
        bridge = jsBridgeV2;
        url = str;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // Copies the captured bridge and URL into a new instance with the given continuation.
        return new JsBridgeV2Lambda(bridge, url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((JsBridgeV2Lambda) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);

        // Dereferencing the bridge makes a null bridge throw before any navigation starts.
        bridge.getClass();

        AppRoute2 mainRoute = AppRoute2.mainRoute;
        NavLambda builder = new NavLambda(15);
        // The captured URL is passed as the tag argument, together with the route and builder.
        AppHelpers.navigateWithTag(null, mainRoute, url, builder);

        throw null;
    }
}
