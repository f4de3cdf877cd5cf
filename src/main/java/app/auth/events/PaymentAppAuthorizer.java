package app.auth.events;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body LoginActions launches with the payment app's token: it runs
 * PxPayAuthorizer.authorize for that code, and onFailure (opening the URI) runs when no token comes back.
 */
public final class PaymentAppAuthorizer implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LoginViewModel viewModel;
    private final String code;
    private final Function0 onFailure;

    /** completion is the decompiled lambda's unused continuation slot (null when launched). */
    public PaymentAppAuthorizer(LoginViewModel viewModel, String code, Function0 onFailure, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.code = code;
        this.onFailure = onFailure;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return new PxPayAuthorizer(viewModel, code, onFailure).authorize(continuation);
    }
}
