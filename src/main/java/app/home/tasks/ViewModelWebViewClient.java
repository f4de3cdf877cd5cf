/*
 * Routes WebView callbacks to one of two view-model types, chosen by kind, so page loads, errors,
 * navigations and resource requests are recorded or acted on by that view model. Page start, page
 * finish and main-frame errors become recordPageEvent calls with the phases "start", "finish" and
 * "error". Page finish also injects a click-tracking script and launches a route coroutine.
 * Navigation is intercepted to clear payment context on a merchant domain, hand an access token to
 * a login coroutine, or send social links out as a view intent. Every resource request launches a
 * coroutine in the view model's scope, and WebView still loads the resource itself.
 */
package app.home.tasks;

import app.webview2.LoginFlowContinuation;
import app.webview2.NotFoundEvent;
import app.webview2.WebResourceUrlEmitter;
import app.webview2.WebViewUrlRouteEmitter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.context.AppContextHolder;
import com.gc.pxgo.compose.application.data.model.log.ContextClearReason;
import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each callback switches on kind and repeats the same logic in both branches; only the view-model
 * cast and the coroutine class launched differ.
 */
public final class ViewModelWebViewClient extends WebViewClient {
    // 點擊監聽腳本：把被點擊元素的資訊透過 window.pxpayWeb 回傳
    private static final String CLICK_INJECTION_JS = "(function() {\n    // \u907f\u514d\u540c\u4e00\u500b document \u91cd\u8907\u639b\u8f09\u4e8b\u4ef6\n    if (document.__pxpayClickInjected) return;\n    document.__pxpayClickInjected = true;\n    \n    document.addEventListener('click', function(e) {\n        // \u9632\u6b62\u4e8b\u4ef6\u5192\u6ce1\u9020\u6210\u7684\u591a\u6b21\u89f8\u767c\n        if (e.__pxpayHandled) return;\n        e.__pxpayHandled = true;\n        \n        var target = e.target.closest('button, a, input[type=\"button\"], input[type=\"submit\"], .btn, .q-btn');\n        if (!target) return;\n\n        var text = target.innerText ? target.innerText.trim().substring(0, 30) : \"\";\n        var aria = target.getAttribute('aria-label') || \"\";\n        var action = target.getAttribute('data-action') || target.getAttribute('data-testid') || \"\";\n        var id = target.id || \"\";\n        var iconEl = target.querySelector('.q-icon, i, svg');\n        var iconText = (iconEl && iconEl.innerText.length < 20) ? iconEl.innerText.trim() : \"\";\n\n        var identifier = action || aria || text || iconText || id || \"\";\n        var isNoise = !identifier || /^(q-|btn|non-selectable|focusable|hoverable)/i.test(identifier);\n        if (isNoise) return;\n\n        var payload = JSON.stringify({\n            identifier: identifier,\n            details: {\n                tag: target.tagName,\n                id: id,\n                text: text,\n                aria_label: aria,\n                icon: iconText,\n                class: target.className.substring(0, 50)\n            }\n        });\n        if (window.pxpayWeb && window.pxpayWeb.postMessage) {\n            window.pxpayWeb.postMessage(payload);\n        }\n    }, true);\n})();";

    // 0：HomeECWebViewViewModel，其他：CustomWebViewViewModel
    public final int kind;
    /**
     * Its runtime type must match kind: HomeECWebViewViewModel for 0, CustomWebViewViewModel
     * otherwise. A mismatch fails with a ClassCastException at the first callback, not in the
     * constructor.
     */
    public final ViewModel viewModel;
    /**
     * Read only in shouldOverrideUrlLoading, where its scheme, not the navigated URL's, decides
     * whether an unmatched navigation loads or is blocked.
     */
    public final String originalUrl;

    /**
     * Stores the arguments without checks, so a mismatch between kind and the view model's type
     * only shows up once WebView calls back.
     */
    public ViewModelWebViewClient(ViewModel viewModel, String originalUrl, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.originalUrl = originalUrl;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Both branches record the same "start" event; the home branch adds debug logging.
        switch (kind) {
            case 0: {
                super.onPageStarted(view, url, favicon);
                Log.d("WebTrace", "onPageStarted");

                String TAG = "throttleWebLog機制";
                Log.d(TAG, "onPageStarted");

                // A null url is passed to super but never recorded, so no event is logged without
                // a URL.
                if (url != null) {
                    Log.d(TAG, "url: " + url);

                    // 呼叫 viewModel
                    HomeECWebViewViewModel vm = (HomeECWebViewViewModel) viewModel;
                    vm.recordPageEvent(url, "start", null);
                }
                break;
            }
            default: {
                super.onPageStarted(view, url, favicon);
                if (url != null) {
                    CustomWebViewViewModel vm = (CustomWebViewViewModel) viewModel;
                    vm.recordPageEvent(url, "start", null);
                }
                break;
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (kind) {
            case 0: {
                // Only main-frame failures are recorded; failed subresources such as images or
                // scripts go straight to super.
                if (request != null && request.isForMainFrame()) {
                    String failedUrl = request.getUrl().toString();
                    // In this branch a null error passes a null code. For example, a DNS failure
                    // passes its numeric WebView error code as text.
                    String errorCode = (error != null) ? String.valueOf(error.getErrorCode()) : null;

                    HomeECWebViewViewModel vm = (HomeECWebViewViewModel) viewModel;
                    vm.recordPageEvent(failedUrl, "error", errorCode);
                }
                // Super runs after recording, so the event is logged before any default error
                // handling.
                super.onReceivedError(view, request, error);
                break;
            }
            default: {
                if (request != null && request.isForMainFrame()) {
                    String failedUrl = request.getUrl().toString();
                    String errorCode = String.valueOf((error != null) ? error.getErrorCode() : null);

                    CustomWebViewViewModel vm = (CustomWebViewViewModel) viewModel;
                    vm.recordPageEvent(failedUrl, "error", errorCode);
                }
                super.onReceivedError(view, request, error);
                break;
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view,
                                    WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        switch (kind) {
            case 0: {
                // The test is true for main-frame requests and for any subresource whose path does
                // not end in /favicon.ico. Only subresource favicon failures reach the else
                // branch, which logs them and records nothing.
                if (request.isForMainFrame() || !StringsKt.endsWith(request.getUrl().getPath(), "/favicon.ico", false)) {
                    if (errorResponse != null) {
                        errorResponse.getStatusCode();
                    }
                    if (request.isForMainFrame()) {
                        String url = request.getUrl().toString();
                        // Integer.valueOf boxes the status so a null response yields the text
                        // "null" rather than throwing. A 404 page records "404".
                        String statusCode = String.valueOf(errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null);
                        HomeECWebViewViewModel vm = (HomeECWebViewViewModel) viewModel;
                        vm.recordPageEvent(url, "error", statusCode);
                    }
                    super.onReceivedHttpError(view, request, errorResponse);
                } else {
                    // Status and reason are concatenated into the log message, so a missing
                    // response appears as "null" in it.
                    Integer statusCode = errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null;
                    String reasonPhrase = errorResponse != null ? errorResponse.getReasonPhrase() : null;
                    Log.e("webview", "favicon.ico 請求錯誤" + statusCode + reasonPhrase);
                    super.onReceivedHttpError(view, request, errorResponse);
                }
                break;
            }
            default: {
                if (request.isForMainFrame() || !StringsKt.endsWith(request.getUrl().getPath(), "/favicon.ico", false)) {
                    if (errorResponse != null) {
                        errorResponse.getStatusCode();
                    }
                    if (request.isForMainFrame()) {
                        String url = request.getUrl().toString();
                        String statusCode = String.valueOf(errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null);
                        CustomWebViewViewModel vm = (CustomWebViewViewModel) viewModel;
                        vm.recordPageEvent(url, "error", statusCode);
                    }
                    super.onReceivedHttpError(view, request, errorResponse);
                } else {
                    Integer statusCode = errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null;
                    String reasonPhrase = errorResponse != null ? errorResponse.getReasonPhrase() : null;
                    Log.e("webview", "favicon.ico 請求錯誤" + statusCode + reasonPhrase);
                    super.onReceivedHttpError(view, request, errorResponse);
                }
                break;
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 0: {
                String TAG = "throttleWebLog機制";
                Log.d("WebTrace", "onPageFinished_url: " + url);
                Log.d(TAG, "onPageFinished");
                Log.d(TAG, "url: " + url);

                // 注入點擊監聽腳本獲取標籤訊息
                HomeECWebViewViewModel vm = (HomeECWebViewViewModel) viewModel;
                // Injected on every finish. The script sets a flag on document and returns early
                // if it is already set, so a reload of the same document adds one listener. The
                // listener runs in the capture phase, walks up to the nearest button, link or
                // button-like input, and picks an identifier in this order: data-action or
                // data-testid, aria-label, first 30 characters of text, short icon text, then id.
                // Identifiers matching the noise pattern are dropped. The rest are sent as JSON
                // through window.pxpayWeb.postMessage when that bridge exists.
                if (view != null) {
                    view.evaluateJavascript(CLICK_INJECTION_JS, null);
                }

                // The route coroutine is launched before the finish event is recorded. Because
                // launch only schedules it, the two may complete in either order.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteChangeCoroutine(vm, url));
                vm.recordPageEvent(url, "finish", null);

                super.onPageFinished(view, url);
                break;
            }
            default: {
                Log.d("WebTrace", "onPageFinished_url: " + url);

                CustomWebViewViewModel vm = (CustomWebViewViewModel) viewModel;

                // 注入點擊監聽腳本獲取標籤訊息
                if (view != null) {
                    view.evaluateJavascript(CLICK_INJECTION_JS, null);
                }

                Log.d("WebTrace", "CommonWebView_onPageFinished_url: " + url);
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewUrlRouteEmitter(null, vm, url));
                vm.recordPageEvent(url, "finish", null);

                super.onPageFinished(view, url);
                break;
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both branches return true (WebView does not load the URL) except when no rule matches
        // and originalUrl is http or https.
        NotFoundEvent notFoundEventObject = NotFoundEvent.INSTANCE;
        String originalUrl = this.originalUrl;

        switch (kind) {
            case 0: {
                // A null request gives a null Uri. String.valueOf then turns it into "null", which
                // matches none of the checks below and falls through to the last else branch.
                Uri redirectUri = request != null ? request.getUrl() : null;
                Log.d("WebTrace", "redirectUri: " + redirectUri);

                // A plain substring test on the whole URL, so the domain may appear in the path or
                // query as well as the host.
                boolean isMerchantDomain = StringsKt.contains(String.valueOf(redirectUri), "m.merchant.example", false);
                HomeECWebViewViewModel vm = (HomeECWebViewViewModel) viewModel;
                // Clearing is independent of the branches below; a merchant URL still goes on to
                // the token, social or fallback handling.
                if (isMerchantDomain) {
                    String cleanupReason = ContextClearReason.MERCHANT_DOMAIN_DETECTED.getValue();
                    vm.paymentUseCase.clearContext(cleanupReason);
                }
                if (StringsKt.startsWith(String.valueOf(redirectUri), "https://shop.store.example/#access_token=", false)) {
                    // Splits on "access_token=" and takes the part after the first occurrence,
                    // which the startsWith check guarantees exists.
                    String token = StringsKt.split(String.valueOf(redirectUri), new String[]{"access_token="}, false, 0).get(1);
                    // substringBefore returns the whole string when there is no "&". A fragment of
                    // access_token=abc&state=1 yields abc, and access_token=abc yields abc.
                    token = StringsKt.substringBefore(token, "&", token);
                    // The token is handed to the login coroutine, and true is returned below, so
                    // WebView never loads the token URL.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLoginFlowContinuation(null, vm, token));
                } else if (StringsKt.contains(String.valueOf(redirectUri), "facebook", false) || StringsKt.contains(String.valueOf(redirectUri), "instagram", false) || StringsKt.contains(String.valueOf(redirectUri), "line", false) || StringsKt.contains(String.valueOf(redirectUri), "fb-messenger", false)) {
                    try {
                        // Built from the clicked Uri. The null component and selector leave the
                        // choice of handling app to the system, limited to browsable activities.
                        Intent intent = new Intent("android.intent.action.VIEW", redirectUri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        MainActivity mainActivity = MainActivity.instance;
                        // Any exception from the static activity reference or from startActivity
                        // is caught and printed, and the method still returns true, so WebView
                        // does not load the link either.
                        mainActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Returning false lets WebView load the navigation itself. That happens only
                    // when the page was first opened from a web URL.
                    if (StringsKt.startsWith(originalUrl, "http://", false) || StringsKt.startsWith(originalUrl, "https://", false)) {
                        return false;
                    }
                    // Reached only when originalUrl is not http or https; the view model receives
                    // NotFoundEvent and the navigation is blocked by the return below.
                    vm.sendEvent(notFoundEventObject);
                }
                // True covers the token, social and NotFoundEvent paths, so each of them keeps
                // WebView from loading the URL.
                return true;
            }
            default: {
                Uri redirectUri = request != null ? request.getUrl() : null;
                Log.d("WebTrace", "redirectUri: " + redirectUri);

                boolean isMerchantDomain = StringsKt.contains(String.valueOf(redirectUri), "m.merchant.example", false);
                CustomWebViewViewModel vm = (CustomWebViewViewModel) viewModel;
                if (isMerchantDomain) {
                    vm.paymentUseCase.clearContext(ContextClearReason.MERCHANT_DOMAIN_DETECTED.getValue());
                }

                if (StringsKt.startsWith(String.valueOf(redirectUri), "https://shop.store.example/#access_token=", false)) {
                    String token = StringsKt.split(String.valueOf(redirectUri), new String[]{"access_token="}, false, 0).get(1);
                    token = StringsKt.substringBefore(token, "&", token);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginFlowContinuation(null, vm, token));
                } else if (StringsKt.contains(String.valueOf(redirectUri), "facebook", false) || StringsKt.contains(String.valueOf(redirectUri), "instagram", false) || StringsKt.contains(String.valueOf(redirectUri), "line", false) || StringsKt.contains(String.valueOf(redirectUri), "fb-messenger", false)) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", redirectUri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        MainActivity mainActivity = MainActivity.instance;
                        mainActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same rule as the home branch: the original URL's scheme, not the target's,
                    // decides whether WebView may load it.
                    if (StringsKt.startsWith(originalUrl, "http://", false) || StringsKt.startsWith(originalUrl, "https://", false)) {
                        return false;
                    }
                    vm.sendEvent(notFoundEventObject);
                }
                return true;
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(
            WebView view,
            WebResourceRequest request
    ) {
        // WebView calls this off the main thread for every resource, including subresources. Each
        // call launches one coroutine, so a page with many assets launches many.
        switch (kind) {
            case 0: {
                HomeECWebViewViewModel vm = (HomeECWebViewViewModel) viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResourceRequestCoroutine(request, vm));
                // The override never supplies a response; it returns super's result, so loading
                // behaves as if the request were not intercepted.
                return super.shouldInterceptRequest(view, request);
            }
            default: {
                CustomWebViewViewModel vm = (CustomWebViewViewModel) viewModel;
                // Unlike the home branch, this emitter also takes a null third argument. The
                // request is otherwise passed through unchanged.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebResourceUrlEmitter(request, vm, null));
                return super.shouldInterceptRequest(view, request);
            }
        }
    }
}
