/*
 * Submits the pay code once exactly six characters are typed. invokeSuspend reads PayViewModel's
 * input and, for any other length, does nothing. Otherwise it picks a path from the entry service
 * mode held by the web view model's payment use case, and hands ua.A_2.u a lambda running either
 * CheckOldPasswordJob or RequestPaymentJob. The lambda, not this body, does the follow-up work, so
 * this body returns Unit right after starting it.
 */
package app.pay;

import app.webview2.ECMode;

import android.util.Log;

import androidx.lifecycle.Y_2;

import app.auth.TouchAuthRepository;

import com.gc.pxgo.compose.application.data.model.checkoldpassword.req.InputData;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import ua.A_2;

public final class PayCodeCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements b9.n_2 {
    public final PayViewModel viewModel;
    public final CustomWebViewViewModel webViewModel;

    public PayCodeCheckCoroutine(PayViewModel payViewModel, CustomWebViewViewModel customWebViewViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = payViewModel;
        this.webViewModel = customWebViewViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PayCodeCheckCoroutine(this.viewModel, this.webViewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        PayCodeCheckCoroutine continuation = (PayCodeCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        PayViewModel viewModel = this.viewModel;
        // Only a complete six-character code is submitted
        if (viewModel.getInput().length() == 6) {
            String input = viewModel.getInput();
            CustomWebViewViewModel customWebViewViewModel = this.webViewModel;
            customWebViewViewModel.getClass();
            Log.d("Jonnn", "getEntryServiceMode");
            // This logs the raw mode, which may be null; the log after the fallback below prints
            // the resolved one.
            Log.d("serviceMode", "entryServiceMode: " + customWebViewViewModel.paymentUseCase.mode);
            TouchAuthRepository touchAuthRepository = customWebViewViewModel.getBiometricManager();
            touchAuthRepository.getClass();
            Log.d("Jonnn", "getEntryServiceMode");
            // Only this value drives the branch below: the flow controller the repository shares
            // (one app-wide instance).
            ECMode eCMode = customWebViewViewModel.paymentUseCase.mode;
            // A null mode on the use case falls back to EC_MODE, so the ordinal switch below
            // always has a value to branch on.
            if (eCMode == null) {
                eCMode = ECMode.EC_MODE;
            }
            Log.d("serviceMode", "entryServiceMode: " + eCMode);
            c9.m_2.e(input, "input");
            // The branch goes by ordinal, so it depends on the declaration order of ECMode:
            // ordinal 0 runs CheckOldPasswordJob and ordinal 1 runs RequestPaymentJob.
            int ordinal = eCMode.ordinal();
            if (ordinal == 0) {
                // Every argument except the password takes its default, so only input is set.
                InputData inputData = new InputData("", "TRANPW", input, "", "");
                // The request body is the Gson JSON of InputData. The lambda captures both the
                // JSON and the raw input, so CheckOldPasswordJob receives both forms of the code.
                String json = new com.google.gson.Gson().toJson(inputData);
                A_2.u(Y_2.i(viewModel), null, null, (b9.n_2) (s, c) -> CheckOldPasswordJobKt.CheckOldPasswordJob(viewModel, json, input, (kotlin.coroutines.Continuation) c), 3);
            } else if (ordinal == 1) {
                // Only the raw input goes to RequestPaymentJob here; no InputData or JSON is built
                // on this path.
                A_2.u(Y_2.i(viewModel), null, null, (b9.n_2) (s, c) -> RequestPaymentJobKt.RequestPaymentJob(viewModel, input, (kotlin.coroutines.Continuation) c), 3);
            } else {
                // Any ordinal above 1 throws, so a new ECMode constant needs its own branch here.
                throw new C3.a_2(0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
