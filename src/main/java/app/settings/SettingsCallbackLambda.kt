/*
 * Builds callbacks whose invoke method branches on an integer kind. The kinds handle clearing data
 * after account deletion, installing a JavaScript bridge on a home web view, getting or creating a
 * cached web view for a URL, and collecting rectangles for two link annotations in laid-out text.
 * The five fields hold different things for each kind, and each branch casts them back, so a
 * mismatched construction fails at invoke time. Only kind 2 returns a value, the WebView; every
 * other branch returns Unit.
 */
package app.settings

import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.navigation.A_2
import androidx.navigation.NavBackStackEntry
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import com.syleza.sdk.QG
import app.compose.main.DispatchLambda
import app.webview.WebViewLoader
import app.webview2.JsBridgeInstallAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n0.b_2
import S0.K_2
import S0.N_2
import S0.e_2
import S0.g_2
import S0.h
import T.X_2
import kotlin.math.max

/**
 * Field use by kind: kind 1 keeps the view model in receiver, the Context in context and the login
 * flag in state. Kind 2 keeps the view model in receiver, the URL in context and the Context in
 * state. Kind 0 and any other kind are built through this constructor directly.
 */
class SettingsCallbackLambda(
    private val kind: Int,
    private val navController: Any?,
    private val receiver: Any?,
    private val context: Any?,
    private val state: Any?,
) : (Any?) -> Any? {

    internal constructor(viewModel: HomeECWebViewViewModel, navController: A_2, context: Context, state: X_2<Boolean>) : this(1, navController, viewModel, context, state)
    constructor(viewModel: CustomWebViewViewModel, url: String, navController: A_2, context: Context) : this(2, navController, viewModel, url, context)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A null or false result does nothing.
            val deleteAccountSuccess = p1 as Boolean?
            val navController = this.navController as A_2
            val coroutineScope = receiver as CoroutineScope
            val viewModel = state as MainViewModel
            if (deleteAccountSuccess == true) {
                Log.d("Timmm", "deleteAccountSuccess")
                navController.m()
                // clearData runs in a launched coroutine, so the following lines do not wait for
                // it. The saved-state flag is then set back to false, so later reads no longer see
                // true.
                coroutineScope.launch {
                    viewModel.clearData()
                }
                (context as NavBackStackEntry).savedStateHandle["deleteAccountSuccess"] = false
            }
            Unit
        }
        1 -> {
            val webView = p1 as WebView
            val viewModel = receiver as HomeECWebViewViewModel
            val navController = this.navController as A_2
            val isLoggedIn = state as X_2<Boolean>
            Log.d("Timmm", "HomeECWebView instance: ${webView.hashCode()}")
            val ctx = context as Context
            // Exposes the bridge to page JavaScript under the name pxpayWeb.
            webView.addJavascriptInterface(
                HomeECJsBridge(
                    viewModel = viewModel,
                    rootNavController = navController,
                    webView = webView,
                    context = ctx,
                    logCollectorManager = viewModel.logCollectorManager,
                    paymentUseCase = viewModel.paymentUseCase,
                ),
                "pxpayWeb",
            )

            // Member info loads only if the flag is true at this moment.
            if (isLoggedIn.value) {
                Log.d("Timmm", "MainScreen_onCreate: isLoggedIn is true, putAccessTokenToWeb")
                viewModel.loadMemberInfo()
            }
            Unit
        }
        2 -> {
            val context = p1 as Context
            val url = this.context as String
            val navController = this.navController as A_2
            val viewModel = receiver as CustomWebViewViewModel
            val ctx = state as Context
            val onPageFinished = JsBridgeInstallAction(viewModel, navController, ctx, 1)
            val resolvedUrl = CustomWebViewViewModel.normalizeUrl(url)
            // The cached WebView is reused only while it belongs to this context and is still attached
            val cachedWebView = viewModel.webView
            // The view is recreated when none is cached, when it was made for another context, or
            // when it has neither a parent nor a window attachment.
            val needRecreate = !(cachedWebView != null && cachedWebView.context == context &&
                (cachedWebView.parent != null || cachedWebView.isAttachedToWindow))
            Log.d("Timmm", "getOrCreateWebView: needRecreate = " + viewModel.pendingUrl)
            val webView: WebView
            // On the reuse path, the URL is normalized again and loaded by a WebViewLoader posted
            // to the view, so the load runs later on the UI thread instead of inline.
            if (!needRecreate && viewModel.webView != null) {
                val loadUrl = CustomWebViewViewModel.normalizeUrl(resolvedUrl)
                val target = viewModel.webView
                if (target != null) {
                    target.post(WebViewLoader(target, loadUrl, 1))
                } else {
                    viewModel.pendingUrl = loadUrl
                    Log.d("Timmm", "loadWebView: webView null, pendingUrl saved=$loadUrl")
                }
                webView = viewModel.webView!!
            } else {
                // On the new-view path, pendingUrl is set before createWebView, which receives a
                // DispatchLambda wrapping onPageFinished. The new view is cached so the next call
                // can reuse it.
                viewModel.pendingUrl = resolvedUrl
                Log.d("Timmm", "getOrCreateWebView: creating new webview, pendingUrl=$resolvedUrl")
                webView = viewModel.createWebView(context, resolvedUrl, DispatchLambda(3, onPageFinished))
                viewModel.webView = webView
            }
            QG.getInstance(context).addJavaScriptInterface(webView)
            webView
        }
        else -> {
            val layoutResult = p1 as N_2
            val text = navController as g_2
            val tnc = receiver as String
            val privacyPolicy = this.context as String
            val onDrawState = state as X_2<Any?>
            val rects = text.b.length
            // Keep only string annotations that lie within the text
            val ranges = text.a?.mapNotNull { range ->
                if (range.a is K_2 && h.b(0, rects, range.b, range.c)) {
                    val urlAnnotation = range.a as K_2
                    e_2(urlAnnotation.a, range.b, range.c, range.d)
                } else {
                    null
                }
            } ?: emptyList()
            // For each kept range whose value equals tnc or privacyPolicy, layoutResult.b is
            // queried at the start and at end minus one. For b=4 and c=10, it reads offsets 4 and
            // 9. The b_2 takes the first result's a, the larger b, the second result's c and the
            // larger d.
            val underlineRects = ArrayList<b_2>()
            for (element in ranges) {
                if (element.a == tnc || element.a == privacyPolicy) {
                    val offset = layoutResult.b(element.b)
                    val annotation = layoutResult.b(element.c - 1)
                    underlineRects.add(
                        b_2(
                            offset.a,
                            max(offset.b, annotation.b),
                            annotation.c,
                            max(offset.d, annotation.d),
                        ),
                    )
                }
            }
            // The list, which is empty when no range matches, replaces any earlier state value,
            // wrapped as DispatchLambda kind 15.
            onDrawState.value = DispatchLambda(15, underlineRects)
            Unit
        }
    }
}
