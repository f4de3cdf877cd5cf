/*
 * Pushes one string, held in url, into the view model's WebView in a way chosen by kind. Kind 0
 * loads it as a page. Kinds 1, 3, 4, 5, 6 and the default pass it as the argument of a named
 * JavaScript function through evaluateJavascript and drop the result. Kind 2 logs a
 * password-result action, loads a passwordResultInWeb script with 'true', then clears the payment
 * flow context; kinds 2 and 5 also log through the payment use case and log collector.
 */
package app.home.tasks;

import app.auth2.ECFlowController;
import app.logging.TransactionLogReporter;
import app.text.MessageFormatter;
import app.webview2.ECMode;

import android.util.Log;
import android.webkit.WebView;

import com.gc.pxgo.compose.application.data.model.TransactionLogPayload;
import com.gc.pxgo.compose.application.data.model.log.ContextClearReason;
import com.gc.pxgo.compose.application.data.model.log.LogAction;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.google.android.gms.internal.measurement.H0_2;

import kotlin.jvm.internal.Intrinsics;

public final class JavascriptRunnable implements Runnable {
    public final int kind;
    public final HomeECWebViewViewModel viewModel;
    /**
     * Not always a URL: kind 0 loads it, and kind 1 passes it to putBiometricStatus. Kind 4 passes
     * it to putAccessToken, 5 to putPaymentToken, 6 to putPayload, and the default to
     * signInByPxpayPutAccessToken.
     */
    public final String url;

    public JavascriptRunnable(HomeECWebViewViewModel homeECWebViewViewModel, String url, int kind) {
        this.kind = kind;
        this.viewModel = homeECWebViewViewModel;
        this.url = url;
    }

    /**
     * Same effect as the other constructor, with the url and view model given in the opposite
     * order.
     */
    public JavascriptRunnable(String url, HomeECWebViewViewModel homeECWebViewViewModel, int kind) {
        this.kind = kind;
        this.url = url;
        this.viewModel = homeECWebViewViewModel;
    }

    @Override
    public final void run() {
        // Read before the switch. Only kinds 0 to 2 run Kotlin null checks (kind 2 only on the
        // view model); the others use the fields unchecked.
        String url = this.url;
        HomeECWebViewViewModel homeECWebViewViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                // Both checks throw before loadUrl if the view model or url is null.
                Intrinsics.checkNotNullParameter(homeECWebViewViewModel, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                WebView webView = homeECWebViewViewModel.webView;
                if (webView != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
            }
            case 1: {
                // Here url is checked before the view model, so a null url is reported first.
                Intrinsics.checkNotNullParameter(url, "$biometricStatus");
                Intrinsics.checkNotNullParameter(homeECWebViewViewModel, "this$0");
                WebView webView2 = homeECWebViewViewModel.webView;
                if (webView2 != null) {
                    webView2.evaluateJavascript(MessageFormatter.format("javascript:putBiometricStatus('", url ,"')"), new EmptyValueCallback());
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(homeECWebViewViewModel, "this$0");
                // Debug log only; it has no effect on the flow below.
                Log.d("\u8655\u7406\u4e2d\u65b7\u8207\u8fd4\u56de\u908f\u8f2f", "EC_passwordResultInWeb");
                String value = LogAction.JS_RES_PASSWORD_RESULT.getValue();
                ECFlowController eCFlowController = homeECWebViewViewModel.paymentUseCase;
                // "PWD" is sent in EC_MODE and "BIO" otherwise. Only the action and this method
                // are passed; the rest stay null.
                TransactionLogPayload buildLogPayload$default = eCFlowController.buildLogPayload(value, null, null, eCFlowController.mode == ECMode.EC_MODE ? "PWD" : "BIO", null, null, null, null, null, null, null, null, null, null);
                // Reports the payload built above through the view model's log collector.
                TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, buildLogPayload$default);
                // Built by concatenation and run through loadUrl with the javascript: scheme
                // rather than evaluateJavascript. The url value sits inside the first quoted
                // argument.
                String script = "javascript:passwordResultInWeb('" + url + "','true')";
                WebView webView3 = homeECWebViewViewModel.webView;
                if (webView3 != null) {
                    webView3.loadUrl(script);
                }
                // Runs after logging and the script, so the PWD or BIO choice is read from the
                // mode before the context is cleared. It runs even when the WebView is null.
                eCFlowController.clearContext(ContextClearReason.FLOW_COMPLETED.getValue());
                return;
            }
            case 3: {
                WebView webView4 = homeECWebViewViewModel.webView;
                if (webView4 != null) {
                    // Passes 'true' first and the url as the second quoted argument.
                    webView4.evaluateJavascript(MessageFormatter.format("javascript:closeShortVideo('true','", url ,"')"), new EmptyValueCallback());
                    return;
                }
                return;
            }
            case 4: {
                // This kind has no Kotlin null checks; a null view model throws
                // NullPointerException at this read.
                WebView webView5 = homeECWebViewViewModel.webView;
                if (webView5 != null) {
                    webView5.evaluateJavascript(H0_2.i(new StringBuilder("javascript:putAccessToken('"), url, "')"), new EmptyValueCallback());
                    return;
                }
                return;
            }
            case 5: {
                WebView webView6 = homeECWebViewViewModel.webView;
                if (webView6 != null) {
                    webView6.evaluateJavascript(H0_2.i(new StringBuilder("javascript:putPaymentToken('"), url, "')"), new EmptyValueCallback());
                }
                // Logged whether or not the WebView exists. Only the action value is passed.
                String value2 = LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue();
                // Uses the same payment use case and log collector as kind 2, but unlike kind 2
                // the payload carries no PWD or BIO method.
                ECFlowController eCFlowController2 = homeECWebViewViewModel.paymentUseCase;
                TransactionLogPayload buildLogPayload$default2 = eCFlowController2.buildLogPayload(value2, null, null, null, null, null, null, null, null, null, null, null, null, null);
                TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, buildLogPayload$default2);
                return;
            }
            case 6: {
                WebView webView7 = homeECWebViewViewModel.webView;
                if (webView7 != null) {
                    webView7.evaluateJavascript(H0_2.i(new StringBuilder("javascript:putPayload('"), url, "')"), new EmptyValueCallback());
                    return;
                }
                return;
            }
            default: {
                // Any kind other than 0 to 6 lands here.
                WebView webView8 = homeECWebViewViewModel.webView;
                if (webView8 != null) {
                    webView8.evaluateJavascript(H0_2.i(new StringBuilder("javascript:signInByPxpayPutAccessToken('"), url, "')"), new EmptyValueCallback());
                    return;
                }
                return;
            }
        }
    }
}
