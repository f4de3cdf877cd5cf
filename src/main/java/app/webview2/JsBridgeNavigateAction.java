/*
 * Coroutine body owned by a JsBridgeV2 that navigates while clearing the back stack. create copies
 * the captured bridge into a new instance, and invoke builds one and runs invokeSuspend.
 */
package app.webview2;

import app.compose.nav.NavigateCallback;
import app.util.AppHelpers;
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridgeV2;

public final class JsBridgeNavigateAction extends T8.i_2 implements b9.n_2 {
    public final JsBridgeV2 $bridge;

    public JsBridgeNavigateAction(JsBridgeV2 jsBridgeV2, R8.e_2 continuation) {
        super(2, continuation);
        this.$bridge = jsBridgeV2;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new JsBridgeNavigateAction(this.$bridge, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JsBridgeNavigateAction) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // getClass() throws when the bridge is null, so this checks the captured reference first.
        this.$bridge.getClass();
        // Passes null, false, a NavigateCallback of kind 17 and 1 as the last argument.
        AppHelpers.navigateClearingStack(null, false, new NavigateCallback(17), 1);
        throw null;
    }
}
