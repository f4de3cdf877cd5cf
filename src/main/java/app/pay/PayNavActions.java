/*
 * A no-argument action bound to a scope, two view models and a navigation controller, all fixed at
 * construction, so one instance can be invoked repeatedly. Each invoke hands ua.A_2.u a lambda
 * over those values and returns Unit.
 */
package app.pay;

import androidx.navigation.A_2;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Both kinds launch a job in scope with the same three models. Kind 0 launches
 * DisableBiometricPayJob and any other kind launches DisableBiometricSetJob.
 */
public final class PayNavActions implements kotlin.jvm.functions.Function0 {
    /**
     * Any value other than 0 selects the DisableBiometricSetJob branch, so an unexpected kind runs
     * that job rather than failing.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CustomWebViewViewModel webViewModel;
    public final PayViewModel viewModel;
    public final A_2 rootNavController;

    /**
     * The constructor takes kind last, though it is the first field assigned.
     */
    public PayNavActions(kotlinx.coroutines.CoroutineScope coroutineScope, CustomWebViewViewModel customWebViewViewModel, PayViewModel payViewModel, A_2 a_2, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.webViewModel = customWebViewViewModel;
        this.viewModel = payViewModel;
        this.rootNavController = a_2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                c9.m_2.e(scope, "$scope");
                PayViewModel viewModel = this.viewModel;
                c9.m_2.e(viewModel, "$viewModel");
                A_2 rootNavController = this.rootNavController;
                c9.m_2.e(rootNavController, "$rootNavController");
                // webViewModel is read from the field inside the lambda instead of through a local
                // like the other values. Since the field is final, the job still gets the object
                // passed to the constructor.
                ua.A_2.u(scope, null, null, (b9.n_2) (s, c) -> DisableBiometricPayJobKt.DisableBiometricPayJob(webViewModel, viewModel, rootNavController, (kotlin.coroutines.Continuation) c), 3);
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                c9.m_2.e(scope2, "$scope");
                PayViewModel viewModel2 = this.viewModel;
                c9.m_2.e(viewModel2, "$viewModel");
                A_2 rootNavController2 = this.rootNavController;
                c9.m_2.e(rootNavController2, "$rootNavController");
                // Apart from the job it runs, this branch is identical to kind 0, so both jobs
                // receive the same three objects.
                ua.A_2.u(scope2, null, null, (b9.n_2) (s, c) -> DisableBiometricSetJobKt.DisableBiometricSetJob(webViewModel, viewModel2, rootNavController2, (kotlin.coroutines.Continuation) c), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
