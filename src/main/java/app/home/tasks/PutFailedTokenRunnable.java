/*
 * Reports a failed payment-token fetch to the page. It measures how long the request took, logs
 * that API response, calls the page's putPaymentToken function with a fixed failure marker, and
 * then logs the handoff. The kind value set at construction picks which view model class the
 * stored ViewModel is cast to. Both branches run the same three steps in the same order. They read
 * the paymentUseCase, logCollectorManager and webView fields of that view model.
 */
package app.home.tasks;

import app.auth2.ECFlowController;
import app.logging.TransactionLogReporter;

import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

import com.gc.pxgo.compose.application.data.model.TransactionLogPayload;
import com.gc.pxgo.compose.application.data.model.log.LogAction;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/** Tells the WebView that the token fetch failed — emits the {@code '失败'} marker into the JS layer. */
public final class PutFailedTokenRunnable implements Runnable {

    /**
     * Only 0 is handled specially. Any other value, negatives included, goes to the default branch
     * and needs a CustomWebViewViewModel, or the cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Millisecond wall-clock time from System.currentTimeMillis. run subtracts it from the current
     * time, so the caller must take it from the same clock.
     */
    public final long startTimeMillis;
    public final ViewModel viewModel;

    /**
     * @param kind selects the view model type: 0 for {@link HomeECWebViewViewModel},
     *             otherwise {@link CustomWebViewViewModel}.
     * @param startTimeMillis time the request started, used to compute the response duration.
     */
    public PutFailedTokenRunnable(final long startTimeMillis, final ViewModel viewModel, final int kind) {
        this.kind = kind;
        this.startTimeMillis = startTimeMillis;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The duration is taken when run executes, not when the object is built. A start
                // of 1000 and a run at 1350 logs 350 ms, which includes any wait before run was
                // called.
                final long mi0 = System.currentTimeMillis() - startTimeMillis;
                final HomeECWebViewViewModel homeECWebViewViewModel = (HomeECWebViewViewModel) viewModel;

                // Record the failed API response with its duration; no response code is logged.
                final TransactionLogPayload logPayload = homeECWebViewViewModel.paymentUseCase.buildLogPayload(
                        LogAction.API_RES_GET_PAYMENT_TOKEN.getValue(),
                        mi0,
                        null, null, null, null, null, null, null, null, null, null, null, null
                );
                TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, logPayload);

                // Pass the failure marker to the page's putPaymentToken function.
                final WebView webView = homeECWebViewViewModel.webView;
                // A null WebView skips only the JavaScript call; both log entries are still
                // written.
                if (webView != null) {
                    webView.evaluateJavascript("javascript:putPaymentToken('失败')", new EmptyValueCallback());
                }

                // Log that the marker was passed to the JS side.
                final TransactionLogPayload logPayload1 = homeECWebViewViewModel.paymentUseCase.buildLogPayload(
                        LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue(),
                        null, null, null, null, null, null, null, null, null, null, null, null, null
                );
                // evaluateJavascript is asynchronous, so this entry is written once the call
                // returns, not once the page has run putPaymentToken.
                TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, logPayload1);
                return;
            default:
                // This is the same sequence as case 0, applied to CustomWebViewViewModel: log the
                // timed response, pass the marker if a WebView exists, then log the handoff.
                final long mi1 = System.currentTimeMillis() - startTimeMillis;
                final CustomWebViewViewModel customWebViewViewModel = (CustomWebViewViewModel) viewModel;
                final TransactionLogPayload logPayload2 = customWebViewViewModel.paymentUseCase.buildLogPayload(
                        LogAction.API_RES_GET_PAYMENT_TOKEN.getValue(),
                        mi1,
                        null, null, null, null, null, null, null, null, null, null, null, null
                );
                TransactionLogReporter.logTransaction(customWebViewViewModel.logCollectorManager, logPayload2);
                final WebView webView1 = customWebViewViewModel.webView;
                if (webView1 != null) {
                    // The script is a constant with no caller data in it, so unlike the token path
                    // it needs no escaping.
                    webView1.evaluateJavascript("javascript:putPaymentToken('失败')", new EmptyValueCallback());
                }
                final TransactionLogPayload logPayload3 = customWebViewViewModel.paymentUseCase.buildLogPayload(
                        LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue(),
                        null, null, null, null, null, null, null, null, null, null, null, null, null
                );
                TransactionLogReporter.logTransaction(customWebViewViewModel.logCollectorManager, logPayload3);
                return;
        }
    }
}
