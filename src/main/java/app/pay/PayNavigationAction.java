package app.pay;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

/** Leaving the pay screen (kind 0 the back press, kind 1 the header icon): pops the root navigation. */
public final class PayNavigationAction implements kotlin.jvm.functions.Function0 {
    private final PayViewModel viewModel;
    private final androidx.navigation.A_2 rootNavController;
    private final int kind;

    public PayNavigationAction(PayViewModel viewModel, androidx.navigation.A_2 rootNavController, int kind) {
        this.viewModel = viewModel;
        this.rootNavController = rootNavController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        rootNavController.m();
        return kotlin.Unit.INSTANCE;
    }
}
