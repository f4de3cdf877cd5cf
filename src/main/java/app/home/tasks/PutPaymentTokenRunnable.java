/*
 * Delivers a fetched payment token to the page. It measures the request duration and logs the API
 * response together with the Result's code. It then calls the page's putPaymentToken function with
 * the escaped token as a single-quoted string argument, and logs that handoff. The kind value
 * picks which view model class the stored ViewModel is cast to, and both branches run the same
 * steps in the same order. escapeJs is the only helper; it is what keeps the token inside the
 * JavaScript string literal.
 */
package app.home.tasks;

import app.auth2.ECFlowController;
import app.logging.TransactionLogReporter;

import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

import com.gc.pxgo.compose.application.data.model.Result;
import com.gc.pxgo.compose.application.data.model.TransactionLogPayload;
import com.gc.pxgo.compose.application.data.model.log.LogAction;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import com.google.android.gms.internal.measurement.H0_2;

/** Logs the payment-token response, puts the token into the WebView's JS context and logs the JS_RES_PUT_PAYMENT_TOKEN event. */
public final class PutPaymentTokenRunnable implements Runnable {

    /**
     * Only 0 selects HomeECWebViewViewModel. Every other value needs a CustomWebViewViewModel, or
     * the cast in run throws ClassCastException.
     */
    public final int kind;
    public final long startTimeMillis;
    public final ViewModel viewModel;
    /**
     * Read only for its code, which is logged as a string. A null result makes run throw
     * NullPointerException before the first log entry.
     */
    public final Result result;
    /**
     * The raw token text. It is escaped at each use in run and never stored escaped.
     */
    public final String token;

    /**
     * @param kind selects the view model type: 0 for {@link HomeECWebViewViewModel},
     *             otherwise {@link CustomWebViewViewModel}.
     * @param startTimeMillis time the request started, used to compute the response duration.
     */
    public PutPaymentTokenRunnable(final long startTimeMillis, final ViewModel viewModel, final Result result, final String token, final int kind) {
        this.kind = kind;
        this.startTimeMillis = startTimeMillis;
        this.viewModel = viewModel;
        this.result = result;
        this.token = token;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // With a start of 1000 and run at 1350, 350 ms is logged as the response duration.
                final long mi0 = System.currentTimeMillis() - startTimeMillis;
                // The code goes into the slot after eight nulls. Its position in buildLogPayload's
                // parameter list decides which log field it fills, so shifting the nulls changes
                // what gets logged.
                final HomeECWebViewViewModel homeECWebViewViewModel = (HomeECWebViewViewModel) viewModel;

                // Record the API response with its duration and response code.
                final TransactionLogPayload logPayload = homeECWebViewViewModel.paymentUseCase.buildLogPayload(
                        LogAction.API_RES_GET_PAYMENT_TOKEN.getValue(),
                        mi0,
                        null, null, null, null, null, null, null, null,
                        String.valueOf(result.getCode()),
                        null, null, null
                );
                TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, logPayload);

                // Hand the token to the page's putPaymentToken function.
                final WebView webView = homeECWebViewViewModel.webView;
                // A null WebView skips only the JavaScript call; both log entries are still
                // written.
                if (webView != null) {
                    // For a token a'b the script argument becomes 'a\'b', so the quote stays
                    // inside the literal instead of ending it.
                    webView.evaluateJavascript(
                            H0_2.i(new StringBuilder("javascript:putPaymentToken('"), escapeJs(token), "')"),
                            new EmptyValueCallback()
                    );
                }

                // Log that the token was passed to the JS side.
                final TransactionLogPayload logPayload1 = homeECWebViewViewModel.paymentUseCase.buildLogPayload(
                        LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue(),
                        null, null, null, null, null, null, null, null, null, null, null, null, null
                );
                TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, logPayload1);
                return;
            default:
                // This is the same sequence as case 0, applied to CustomWebViewViewModel,
                // including the code from result and the escaped token.
                final long mi1 = System.currentTimeMillis() - startTimeMillis;
                final CustomWebViewViewModel customWebViewViewModel = (CustomWebViewViewModel) viewModel;
                final TransactionLogPayload logPayload2 = customWebViewViewModel.paymentUseCase.buildLogPayload(
                        LogAction.API_RES_GET_PAYMENT_TOKEN.getValue(),
                        mi1,
                        null, null, null, null, null, null, null, null,
                        String.valueOf(result.getCode()),
                        null, null, null
                );
                TransactionLogReporter.logTransaction(customWebViewViewModel.logCollectorManager, logPayload2);
                final WebView webView1 = customWebViewViewModel.webView;
                if (webView1 != null) {
                    webView1.evaluateJavascript(
                            H0_2.i(new StringBuilder("javascript:putPaymentToken('"), escapeJs(token), "')"),
                            new EmptyValueCallback()
                    );
                }
                final TransactionLogPayload logPayload3 = customWebViewViewModel.paymentUseCase.buildLogPayload(
                        LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue(),
                        null, null, null, null, null, null, null, null, null, null, null, null, null
                );
                TransactionLogReporter.logTransaction(customWebViewViewModel.logCollectorManager, logPayload3);
                return;
        }
    }

    // Escapes the value so it cannot break out of the single-quoted JS string literal.
    private static String escapeJs(final String value) {
        // Null is passed through unchanged rather than turned into an empty string.
        if (value == null) {
            return null;
        }
        // Capacity starts at the input length; escapes grow the builder past it as needed.
        final StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            final char ch = value.charAt(i);
            switch (ch) {
                // Backslashes must be doubled too. Otherwise an input ending in a backslash would
                // turn the closing quote into \' and leave the literal open.
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                // A raw line break ends a JavaScript string literal, so CR and LF are written as
                // escape sequences.
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                // Everything else, double quotes included, is copied as is. That is enough because
                // the literal is delimited by single quotes.
                default: out.append(ch);
            }
        }
        return out.toString();
    }
}
