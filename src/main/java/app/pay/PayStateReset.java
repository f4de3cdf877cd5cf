/*
 * Two reset callbacks for PayViewModel, chosen by kind. Kind 0 hides the dialog, resets the model
 * and clears the input. Any other kind hides and empties the message and resets the model, but
 * leaves the input alone.
 */
package app.pay;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

public final class PayStateReset implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PayViewModel viewModel;

    public PayStateReset(PayViewModel payViewModel, int i) {
        this.kind = i;
        this.viewModel = payViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PayViewModel viewModel = this.viewModel;
                c9.m_2.e(viewModel, "$viewModel");
                // The dialog is hidden before reset(), and the input is cleared after it, so
                // whatever reset() leaves in input ends up as the empty string.
                viewModel.dialogVisible.setValue(Boolean.FALSE);
                viewModel.reset();
                viewModel.setInput("");
                return kotlin.Unit.INSTANCE;
            default:
                PayViewModel viewModel2 = this.viewModel;
                c9.m_2.e(viewModel2, "$viewModel");
                // Both message fields are cleared before reset(), the reverse of kind 0's
                // clear-after order.
                viewModel2.messageVisible.setValue(Boolean.FALSE);
                viewModel2.message.setValue("");
                viewModel2.reset();
                return kotlin.Unit.INSTANCE;
        }
    }
}
