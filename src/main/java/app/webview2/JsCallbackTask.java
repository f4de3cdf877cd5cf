/*
 * Runnable that performs one of six JavaScript calls on the view model's WebView, chosen by kind.
 * Each branch first checks that the WebView is non-null and passes an EmptyValueCallback, so the
 * script's result is ignored. Kinds 2 and 3 run identical code: they send the same payment-token
 * call and then build a transaction log payload through the view model's payment use case and
 * report it to the log collector.
 */
package app.webview2;

import android.webkit.WebView;

import app.auth2.ECFlowController;
import app.home.tasks.EmptyValueCallback;
import app.logging.TransactionLogReporter;
import com.gc.pxgo.compose.application.data.model.TransactionLogPayload;
import com.gc.pxgo.compose.application.data.model.log.LogAction;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.crypto.Encryptor;
import app.text.MessageFormatter;

public final class JsCallbackTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 4 are explicit cases, and any other value falls into the
     * payment-URL branch.
     */
    public final int kind;
    public final CustomWebViewViewModel viewModel;

    public JsCallbackTask(CustomWebViewViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CustomWebViewViewModel this$0 = this.viewModel;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WebView webView = this$0.webView;
                if (webView != null) {
                    webView.evaluateJavascript("javascript:closeShortVideo()", new EmptyValueCallback());
                }
                return;
            case 1:
                WebView webView2 = this$0.webView;
                if (webView2 != null) {
                    webView2.evaluateJavascript("javascript:putBiometricStatus('0')", new EmptyValueCallback());
                }
                return;
            case 2:
                WebView webView3 = this$0.webView;
                if (webView3 != null) {
                    webView3.evaluateJavascript("javascript:putPaymentToken('失败')", new EmptyValueCallback());
                }
                String value = LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue();
                // Only the action value is supplied; every other payload field is passed as null.
                TransactionLogPayload transactionLogPayloadBuildLogPayload$default = this$0.paymentUseCase.buildLogPayload(value, null, null, null, null, null, null, null, null, null, null, null, null, null);
                // Logging sits outside the WebView null check, so it is recorded even when no
                // script ran.
                TransactionLogReporter.logTransaction(this$0.logCollectorManager, transactionLogPayloadBuildLogPayload$default);
                return;
            case 3:
                WebView webView4 = this$0.webView;
                if (webView4 != null) {
                    webView4.evaluateJavascript("javascript:putPaymentToken('失败')", new EmptyValueCallback());
                }
                String value2 = LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue();
                TransactionLogPayload transactionLogPayloadBuildLogPayload$default2 = this$0.paymentUseCase.buildLogPayload(value2, null, null, null, null, null, null, null, null, null, null, null, null, null);
                TransactionLogReporter.logTransaction(this$0.logCollectorManager, transactionLogPayloadBuildLogPayload$default2);
                return;
            case 4:
                // The encrypted value becomes the first script argument, passed to
                // MessageFormatter with the call prefix and the closing text, which supplies
                // 'false' as the second argument.
                String strA = Encryptor.encrypt("");
                WebView webView5 = this$0.webView;
                if (webView5 != null) {
                    webView5.evaluateJavascript(MessageFormatter.format("javascript:passwordResultInWeb('", strA, "','false')"), new EmptyValueCallback());
                }
                return;
            // Fallback for every kind other than 0 to 4.
            default:
                WebView webView6 = this$0.webView;
                if (webView6 != null) {
                    webView6.evaluateJavascript("javascript:putPaymentUrl('code=100004')", new EmptyValueCallback());
                }
                return;
        }
    }
}
