/*
 * Coroutine body that takes a JsBridgeV2 and a route string and navigates to the main route.
 * create copies both captured values into a new instance, and invoke builds one and runs it.
 */
package app.webview2;

import app.compose.nav.AppRoute2;
import app.compose.nav.NavigateCallback;
import app.util.AppHelpers;
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridgeV2;

public final class JsBridgeRequestAction extends T8.i_2 implements b9.n_2 {
    public final JsBridgeV2 $bridge;
    public final String $route;

    public JsBridgeRequestAction(JsBridgeV2 jsBridgeV2, String str, R8.e_2 continuation) {
        super(2, continuation);
        this.$bridge = jsBridgeV2;
        this.$route = str;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new JsBridgeRequestAction(this.$bridge, this.$route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JsBridgeRequestAction) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        this.$bridge.getClass();
        AppRoute2 mainRoute = AppRoute2.mainRoute;
        NavigateCallback callback = new NavigateCallback(16);
        // Passes no controller (null), AppRoute2.mainRoute, the captured string and a
        // NavigateCallback of kind 16, in that order.
        AppHelpers.navigateWithTag(null, mainRoute, this.$route, callback);
        throw null;
    }
}
