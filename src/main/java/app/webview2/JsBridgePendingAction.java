/*
 * Coroutine body that captures a JsBridgeV2. create copies that bridge into a fresh instance with
 * the new continuation, and invoke builds that instance and runs its invokeSuspend once.
 */
package app.webview2;

import com.gc.pxgo.compose.application.ui.screen.webview.JsBridgeV2;

public final class JsBridgePendingAction extends T8.i_2 implements b9.n_2 {
    public final JsBridgeV2 $bridge;

    public JsBridgePendingAction(JsBridgeV2 jsBridgeV2, R8.e_2 continuation) {
        super(2, continuation);
        this.$bridge = jsBridgeV2;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new JsBridgePendingAction(this.$bridge, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JsBridgePendingAction) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // getClass() throws a NullPointerException when the bridge is null, so the captured
        // reference is checked before anything else.
        this.$bridge.getClass();
        throw null;
    }
}
