/*
 * Runs one JavaScript action against the view model's WebView, chosen by kind; PostToViewCoroutine
 * posts kind 4 through View.post. Kinds 0 and 1 call closeShortVideo and onNativeLogout. Kinds 2
 * and 3 take the same steps: they send a constant putPaymentToken argument, then log the
 * JS_RES_PUT_PAYMENT_TOKEN action through the payment use case. Kind 4 passes an encrypted value
 * to passwordResultInWeb with 'false', and any other kind calls putPaymentUrl with a constant
 * code; script results are dropped through EmptyValueCallback.
 */
package app.home.tasks;

import app.auth2.ECFlowController;
import app.crypto.Encryptor;
import app.logging.TransactionLogReporter;
import app.text.MessageFormatter;

import android.webkit.WebView;

import com.gc.pxgo.compose.application.data.model.TransactionLogPayload;
import com.gc.pxgo.compose.application.data.model.log.LogAction;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class JavascriptCallRunnable implements Runnable {
    /**
     * Values 0 to 4 are named cases; any other value, negatives included, runs the putPaymentUrl
     * default.
     */
    public final int kind;
    public final HomeECWebViewViewModel viewModel;

    public JavascriptCallRunnable(HomeECWebViewViewModel homeECWebViewViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeECWebViewViewModel;
    }

    @Override
    public final void run() {
        HomeECWebViewViewModel homeECWebViewViewModel;
        WebView webView;
        String value;
        switch (this.kind) {
            case 0: {
                homeECWebViewViewModel = this.viewModel;
                // Kotlin's parameter check throws here if the view model is null. Only kinds 0 and
                // 1 check; the other kinds fail with NullPointerException at their first field
                // read instead.
                Intrinsics.checkNotNullParameter(homeECWebViewViewModel, "this$0");
                webView = homeECWebViewViewModel.webView;
                // A null WebView skips the script without error.
                if (webView != null) {
                    webView.evaluateJavascript("javascript:closeShortVideo()", new EmptyValueCallback());
                    break;
                }
                break;
            }
            case 1: {
                homeECWebViewViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(homeECWebViewViewModel, "this$0");
                webView = homeECWebViewViewModel.webView;
                if (webView != null) {
                    webView.evaluateJavascript("javascript:onNativeLogout()", new EmptyValueCallback());
                    break;
                }
                break;
            }
            case 2: {
                homeECWebViewViewModel = this.viewModel;
                webView = homeECWebViewViewModel.webView;
                if (webView != null) {
                    webView.evaluateJavascript("javascript:putPaymentToken('\u5931\u8d25')", new EmptyValueCallback());
                }
                // Logging runs after the WebView check, not inside it, so the action is recorded
                // even when no script could be sent.
                value = LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue();
                ECFlowController eCFlowController = homeECWebViewViewModel.paymentUseCase;
                // Only the action value is passed; every other field stays null.
                TransactionLogPayload buildLogPayload = eCFlowController.buildLogPayload(value, null, null, null, null, null, null, null, null, null, null, null, null, null);
                // Reports the built payload through the view model's log collector.
                TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, buildLogPayload);
                break;
            }
            // Same steps as kind 2: the same constant script, then the same log entry.
            case 3: {
                homeECWebViewViewModel = this.viewModel;
                webView = homeECWebViewViewModel.webView;
                if (webView != null) {
                    webView.evaluateJavascript("javascript:putPaymentToken('\u5931\u8d25')", new EmptyValueCallback());
                }
                value = LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue();
                ECFlowController eCFlowController2 = homeECWebViewViewModel.paymentUseCase;
                TransactionLogPayload buildLogPayload2 = eCFlowController2.buildLogPayload(value, null, null, null, null, null, null, null, null, null, null, null, null, null);
                TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, buildLogPayload2);
                break;
            }
            case 4: {
                // Encryption runs before the WebView is looked up, so it happens even when no
                // script is sent.
                String encrypt = Encryptor.encrypt("");
                HomeECWebViewViewModel homeECWebViewViewModel2 = this.viewModel;
                WebView webView2 = homeECWebViewViewModel2.webView;
                if (webView2 != null) {
                    // MessageFormatter receives the script prefix, the encrypted value and a
                    // suffix that closes the call with 'false'.
                    webView2.evaluateJavascript(MessageFormatter.format("javascript:passwordResultInWeb('", encrypt, "','false')"), new EmptyValueCallback());
                }
                break;
            }
            default: {
                // There is no null check on the view model here; a null one throws
                // NullPointerException at this read.
                WebView webView3 = this.viewModel.webView;
                if (webView3 != null) {
                    webView3.evaluateJavascript("javascript:putPaymentUrl('code=100004')", new EmptyValueCallback());
                    break;
                }
                break;
            }
        }
    }
}
