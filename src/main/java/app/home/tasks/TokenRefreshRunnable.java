/*
 * Runs one of three deferred jobs chosen by kind, using two untyped Object slots whose meaning
 * depends on that kind. Kinds 0 and 1 cast the target to a home or custom web view model and the
 * argument to a Result. They log the timed token response with the Result's code, send the fixed
 * failure marker to putPaymentToken, and log that handoff. Any other kind treats the target as a
 * String and the argument as a Context, and it maintains the static entry shared through
 * PaymentTokenCache. It creates that entry, replaces it when expired, or counts a gap, then stamps
 * and touches it.
 */
package app.home.tasks;

import app.auth2.ECFlowController;
import app.logging.TransactionLogReporter;

import app.cache.TimedCacheEntry;

import app.paymenttoken.PaymentTokenCache;
import app.paymenttoken.PaymentTokenStore;

import app.config.ConfigProvider;
import app.config.ConfigValues;

import app.environment.AppEnvironment;

import android.content.Context;
import android.webkit.WebView;

import com.gc.pxgo.compose.application.data.model.Result;
import com.gc.pxgo.compose.application.data.model.TransactionLogPayload;
import com.gc.pxgo.compose.application.data.model.log.LogAction;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Runs one of several deferred tasks selected by {@code kind}:
 *
 * <ol>
 *   <li>Cases 0 and 1 log the payment-token response with its duration and code,
 *       report a failure to the WebView's {@code putPaymentToken} function and log
 *       the JS-side handoff.</li>
 *   <li>The default case updates the cached timing entry: it creates a new entry,
 *       replaces an expired one, or counts an interruption.</li>
 * </ol>
 */
public final class TokenRefreshRunnable implements Runnable {

    public final int kind;
    /**
     * For kinds 0 and 1 this is the request start, used to compute a duration. For other kinds it
     * is the event time itself, written onto the cache entry.
     */
    public final long startTimeMillis;
    /**
     * A HomeECWebViewViewModel for kind 0, a CustomWebViewViewModel for kind 1, a String for any
     * other kind. A mismatch throws ClassCastException in run.
     */
    public final Object target;
    /**
     * A Result for kinds 0 and 1, and a Context for any other kind.
     */
    public final Object argument;

    /**
     * The parameter names do not fix the types. run decides how to cast target and argument from
     * kind alone.
     */
    public TokenRefreshRunnable(final long tMillis, final Object result, final Object entry, final int i) {
        this.kind = i;
        this.startTimeMillis = tMillis;
        this.target = result;
        this.argument = entry;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final long mi0 = System.currentTimeMillis() - startTimeMillis;
                final HomeECWebViewViewModel homeECWebViewViewModel = (HomeECWebViewViewModel) target;
                {
                    // Unlike PutFailedTokenRunnable, this logs the Result's code alongside the
                    // duration, even though the page only receives the failure marker.
                    final TransactionLogPayload logPayload = homeECWebViewViewModel.paymentUseCase.buildLogPayload(
                            LogAction.API_RES_GET_PAYMENT_TOKEN.getValue(),
                            mi0,
                            null, null, null, null, null, null, null, null,
                            String.valueOf(((Result) argument).getCode()),   // code
                            null, null, null
                    );
                    TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, logPayload);
                }
                // Report the failure to the page's putPaymentToken function.
                final WebView webView = homeECWebViewViewModel.webView;
                // A null WebView skips only the JavaScript call; both log entries are still
                // written.
                if (webView != null) {
                    webView.evaluateJavascript("javascript:putPaymentToken('失败')", new EmptyValueCallback());
                }
                {
                    final TransactionLogPayload logPayload = homeECWebViewViewModel.paymentUseCase.buildLogPayload(
                            LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue(),
                            null, null, null, null, null, null, null, null, null, null, null, null, null
                    );
                    TransactionLogReporter.logTransaction(homeECWebViewViewModel.logCollectorManager, logPayload);
                }
                return;
            }
            // This is the same steps as kind 0, applied to CustomWebViewViewModel.
            case 1: {
                final long mi1 = System.currentTimeMillis() - startTimeMillis;
                final CustomWebViewViewModel customWebViewViewModel = (CustomWebViewViewModel) target;
                {
                    final TransactionLogPayload logPayload = customWebViewViewModel.paymentUseCase.buildLogPayload(
                            LogAction.API_RES_GET_PAYMENT_TOKEN.getValue(),
                            mi1,
                            null, null, null, null, null, null, null, null,
                            String.valueOf(((Result) argument).getCode()),   // code
                            null, null, null
                    );
                    TransactionLogReporter.logTransaction(customWebViewViewModel.logCollectorManager, logPayload);
                }
                // Report the failure to the page's putPaymentToken function.
                final WebView webView1 = customWebViewViewModel.webView;
                if (webView1 != null) {
                    webView1.evaluateJavascript("javascript:putPaymentToken('失败')", new EmptyValueCallback());
                }
                {
                    final TransactionLogPayload logPayload = customWebViewViewModel.paymentUseCase.buildLogPayload(
                            LogAction.JS_RES_PUT_PAYMENT_TOKEN.getValue(),
                            null, null, null, null, null, null, null, null, null, null, null, null, null
                    );
                    TransactionLogReporter.logTransaction(customWebViewViewModel.logCollectorManager, logPayload);
                }
                return;
            }
            default: {
                final long eventTime = startTimeMillis;
                final String str = (String) target;
                final Context context = (Context) argument;

                // Last recorded time of the current entry, if any.
                final Long lastTime = PaymentTokenCache.entry == null ? null : (Long) PaymentTokenCache.entry.time;
                // With no entry yet, one is created at the event time with a null second value,
                // and the String target is stored under the current PaymentTokenCache key.
                if (PaymentTokenCache.entry == null) {
                    PaymentTokenCache.entry = new TimedCacheEntry(eventTime, null);
                    final String key = PaymentTokenCache.key;
                    PaymentTokenStore.store(context, str, key);
                } else if (lastTime != null) {
                    // Elapsed is measured from the entry's last stamp, not from its creation,
                    // because the time is overwritten at the end of every run.
                    final long elapsed = eventTime - lastTime;
                    final String label = PaymentTokenCache.label;
                    final ConfigProvider configProvider = ConfigProvider.instance;
                    final ConfigValues configValues = ConfigProvider.configFor(AppEnvironment.current());
                    // The limit is cacheSeconds times 1000, or 60000 ms when there are no config
                    // values. With lastTime 10000 and eventTime 75000, the elapsed 65000 exceeds
                    // 60000 and the entry is replaced.
                    final boolean expired = elapsed > ((configValues == null ? 60 : configValues.cacheSeconds) * 1000);
                    if (expired) {
                        // Entry timed out: close it and start a new one.
                        PaymentTokenStore.evict(str, PaymentTokenCache.entry, PaymentTokenCache.key);
                        final String key = PaymentTokenCache.key;
                        PaymentTokenStore.store(context, str, key);
                        PaymentTokenCache.entry = new TimedCacheEntry(eventTime, null);
                    } else if (elapsed > 1000L) {
                        // Gaps longer than a second are counted on the current entry.
                        if (PaymentTokenCache.entry != null) {
                            // Under the 60-second limit, an elapsed of 5000 ms adds one to count,
                            // while 800 ms or exactly 1000 ms leaves it unchanged.
                            PaymentTokenCache.entry.count = PaymentTokenCache.entry.count + 1;
                        }
                    }
                }
                // These steps apply on every path, including an existing entry whose time is null,
                // which skips all the checks above. Because of the stamp, count grows once per gap
                // over a second between consecutive events, and expiry needs a quiet period longer
                // than the limit.
                if (PaymentTokenCache.entry != null) {
                    PaymentTokenCache.entry.time = eventTime;
                }
                if (PaymentTokenCache.entry != null) {
                    PaymentTokenCache.entry.touch();
                }
                return;
            }
        }
    }
}
