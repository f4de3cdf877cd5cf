/*
 * Coroutine body tied to the V2 web-view view model and the key "pxGoBiometricStatus". create
 * copies the captured view model into a new instance with the given continuation, and invoke runs
 * that copy's invokeSuspend once.
 */
package app.webview2;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2;

public final class BiometricStatusAction extends T8.i_2 implements b9.n_2 {
    public final CustomWebViewViewModelV2 $viewModel;

    public BiometricStatusAction(CustomWebViewViewModelV2 customWebViewViewModelV2, R8.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = customWebViewViewModelV2;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new BiometricStatusAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BiometricStatusAction) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // getClass() throws a NullPointerException when the captured view model is null, so this
        // line works as a null check before the next step.
        this.$viewModel.getClass();
        c9.m_2.j("pxGoBiometricStatus");
        throw null;
    }
}
