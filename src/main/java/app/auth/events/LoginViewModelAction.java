/*
 * Zero-argument callback over a login view model whose kind picks the result. Kind 0 loads a fixed
 * drawable resource through ComposeUtil using the view model's context. Any other kind returns the
 * view model's loginState field.
 */
package app.auth.events;

import android.content.Context;

import app.compose.util.ComposeUtil;
import com.gc.pxgo.login.LoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModelAction implements Function0 {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginViewModelAction(LoginViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LoginViewModel this$0 = viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.context;
                int resId = 2131230846;
                return ComposeUtil.loadDrawable(context, resId);

            default:
                LoginViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$loginViewModel");
                // The field is read on each invoke, so callers get its current value rather than
                // one captured at construction.
                Object state = viewModel.loginState;
                return state;
        }
    }
}
