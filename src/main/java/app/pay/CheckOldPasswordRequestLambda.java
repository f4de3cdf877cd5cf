package app.pay;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

import kotlin.jvm.functions.Function1;

/** onValueChange of the payment password field: the typed code becomes the view model's input. */
public final class CheckOldPasswordRequestLambda implements Function1 {
    private final PayViewModel viewModel;

    public CheckOldPasswordRequestLambda(int kind, PayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object text) {
        viewModel.setInput((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
