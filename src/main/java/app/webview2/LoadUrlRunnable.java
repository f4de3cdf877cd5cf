/*
 * Runnable that delivers a string argument to page JavaScript in the view model's WebView, picking
 * the target function by kind. Every branch escapes the argument with jsString before placing it
 * in a single-quoted script literal, so quotes, backslashes and line breaks in the value cannot
 * end the literal early. The password-result branch also logs the flow mode, runs its script
 * through loadUrl, and then clears the payment use case context. The payment-token branch logs a
 * transaction after its call.
 */
package app.webview2;

import android.util.Log;
import android.webkit.WebView;

import app.auth2.ECFlowController;
import app.home.tasks.EmptyValueCallback;
import app.logging.TransactionLogReporter;
import com.gc.pxgo.compose.application.data.model.TransactionLogPayload;
import com.gc.pxgo.compose.application.data.model.log.ContextClearReason;
import com.gc.pxgo.compose.application.data.model.log.LogAction;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.text.MessageFormatter;

public final class LoadUrlRunnable implements Runnable {
    /**
     * 0 to 5 are explicit cases, and any other value goes to the sign-in access-token branch; the
     * two-argument constructor fixes it at 1.
     */
    public final int kind;
    public final CustomWebViewViewModel viewModel;
    public final String argument;

    /**
     * Shortcut constructor for the password-result branch.
     */
    public LoadUrlRunnable(CustomWebViewViewModel viewModel, String argument) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    public LoadUrlRunnable(String argument, CustomWebViewViewModel viewModel, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.viewModel = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.argument;
        CustomWebViewViewModel this$0 = this.viewModel;
        switch (this.kind) {
            case 0:
                // Only branches 0 and 1 run these null checks, which throw at once for a null
                // argument or view model.
                Intrinsics.checkNotNullParameter(str, "$biometricStatus");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WebView webView = this$0.webView;
                if (webView != null) {
                    webView.evaluateJavascript(MessageFormatter.format("javascript:putBiometricStatus('", jsString(str), "')"), new EmptyValueCallback());
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Log.d("處理中斷與返回邏輯", "Acme_passwordResultInWeb");
                String value = LogAction.JS_RES_PASSWORD_RESULT.getValue();
                ECFlowController eCFlowController = this$0.paymentUseCase;
                // The fourth payload field is "PWD" when the flow mode equals EC_MODE and "BIO"
                // otherwise; all other optional fields are null.
                TransactionLogPayload transactionLogPayloadBuildLogPayload$default = eCFlowController.buildLogPayload(value, null, null, eCFlowController.mode == ECMode.EC_MODE ? "PWD" : "BIO", null, null, null, null, null, null, null, null, null, null);
                TransactionLogReporter.logTransaction(this$0.logCollectorManager, transactionLogPayloadBuildLogPayload$default);
                String str2 = "javascript:passwordResultInWeb('" + jsString(str) + "','true')";
                WebView webView2 = this$0.webView;
                if (webView2 != null) {
                    // Runs the script as a javascript: URL through loadUrl rather than
                    // evaluateJavascript, so no result callback is attached.
                    webView2.loadUrl(str2);
                }
                // The context is cleared after the script is issued and also when the WebView is
                // null, ending the flow either way.
                eCFlowController.clearContext(ContextClearReason.FLOW_COMPLETED.getValue());
                return;
            case 2:
                WebView webView3 = this$0.webView;
                if (webView3 != null) {
                    webView3.evaluateJavascript(MessageFormatter.format("javascript:closeShortVideo('true','", jsString(str), "')"), new EmptyValueCallback());
                }
                return;
            case 3:
                WebView webView4 = this$0.webView;
                if (webView4 != null) {
                    webView4.evaluateJavascript("javascript:putAccessToken('" + jsString(str) + "')", new EmptyValueCallback());
                }
                return;
            case 4:
                WebView webView5 = this$0.webView;
                if (webView5 != null) {
                    webView5.evaluateJavascript("javascript:putPaymentToken('" + jsString(str) + "')", new EmptyValueCallback());
                }
                String value2 = LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue();
                TransactionLogPayload transactionLogPayloadBuildLogPayload$default2 = this$0.paymentUseCase.buildLogPayload(value2, null, null, null, null, null, null, null, null, null, null, null, null, null);
                TransactionLogReporter.logTransaction(this$0.logCollectorManager, transactionLogPayloadBuildLogPayload$default2);
                return;
            case 5:
                WebView webView6 = this$0.webView;
                if (webView6 != null) {
                    webView6.evaluateJavascript("javascript:putPayload('" + jsString(str) + "')", new EmptyValueCallback());
                }
                return;
            default:
                WebView webView7 = this$0.webView;
                if (webView7 != null) {
                    webView7.evaluateJavascript("javascript:signInByPxpayPutAccessToken('" + jsString(str) + "')", new EmptyValueCallback());
                }
                return;
        }
    }

    private static String jsString(String value) {
        if (value == null) {
            return null;
        }
        // The 16 extra characters of capacity leave room for a few escapes; the builder grows if
        // more are needed.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    // U+2028 and U+2029 end a string literal in older JavaScript engines, and
                    // escaping '<' and '>' keeps the value from forming markup such as a closing
                    // script tag.
                    if (c < 0x20 || c == '\u2028' || c == '\u2029' || c == '<' || c == '>') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }
}
