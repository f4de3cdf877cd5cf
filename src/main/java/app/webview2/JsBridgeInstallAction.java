/*
 * Callback that takes a WebView, logs its hash code and registers a new JsBridge on it under a
 * fixed JavaScript interface name. Each bridge is built from the captured view model, root nav
 * controller and context, plus the view model's log collector and payment use case. Kind 0 skips
 * registration when the WebView is null. Every other kind dereferences the argument directly.
 */
package app.webview2;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge;

/**
 * Installs the {@link JsBridge} as "pxpayWeb" on a WebView; kind 0 tolerates a missing WebView.
 */
public final class JsBridgeInstallAction implements b9.k, Q4.b_2 {

    /**
     * 0 picks the null-tolerant branch; any other value takes the default branch.
     */
    public final int kind;
    public final CustomWebViewViewModel viewModel;
    public final androidx.navigation.A_2 navController;
    /**
     * Passed unchanged to every JsBridge this action creates.
     */
    public final Context context;

    public JsBridgeInstallAction(CustomWebViewViewModel customWebViewViewModel, androidx.navigation.A_2 navController, Context context, int i) {
        kind = i;
        viewModel = customWebViewViewModel;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        WebView webView = (WebView) obj;
        switch (i) {
            case 0:
                androidx.navigation.A_2 controller = navController;
                c9.m_2.e(controller, "$rootNavController");
                StringBuilder sb = new StringBuilder();
                sb.append("ActivitysWebView instance: ");
                // Logs null instead of a hash when no WebView was supplied.
                sb.append(webView != null ? Integer.valueOf(webView.hashCode()) : null);
                Log.d("Jorra", sb.toString());
                if (webView != null) {
                    Context context = this.context;
                    c9.m_2.b(context);
                    CustomWebViewViewModel customWebViewViewModel = viewModel;
                    // Each call registers a new bridge object. Calling again on the same WebView
                    // replaces the earlier object under that name.
                    webView.addJavascriptInterface(new JsBridge(customWebViewViewModel, controller, webView, context, customWebViewViewModel.logCollectorManager, customWebViewViewModel.paymentUseCase), "pxpayWeb");
                }
                return N8.s_2.a;
            default:
                androidx.navigation.A_2 controller2 = navController;
                c9.m_2.e(controller2, "$rootNavController");
                c9.m_2.e(webView, "targetWebView");
                // hashCode is called with no null guard, so a null WebView throws here before any
                // registration.
                Log.d("Jorra", "CommonWebView instance: " + webView.hashCode());
                Context context2 = context;
                c9.m_2.b(context2);
                CustomWebViewViewModel customWebViewViewModel2 = viewModel;
                // Same construction as kind 0, so both branches give the page an identical bridge
                // setup.
                webView.addJavascriptInterface(new JsBridge(customWebViewViewModel2, controller2, webView, context2, customWebViewViewModel2.logCollectorManager, customWebViewViewModel2.paymentUseCase), "pxpayWeb");
                return N8.s_2.a;
        }
    }
}
