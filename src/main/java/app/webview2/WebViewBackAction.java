/*
 * Back handler for the web view screen that first checks the view model's saved URL. When the URL
 * is non-empty, it passes a new WebViewReloadEmitter for the view model to the launcher and stays
 * on the screen. Otherwise it leaves through the root nav controller. Kind 0 does only this. Other
 * kinds also log and, when the view model holds a WebView, detach it from its parent, blank and
 * destroy it, and clear the field before leaving.
 */
package app.webview2;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import app.support.AppHelpers;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Back action of the web view screen. With a back URL it reloads through the view model, otherwise it
 * leaves the screen; kind 1 also detaches and destroys the WebView first.
 */
public final class WebViewBackAction implements b9.a_2 {

    /**
     * WebViewScreen uses 0; any other value runs the teardown branch.
     */
    public final int kind;
    public final CustomWebViewViewModel viewModel;
    public final androidx.navigation.A_2 navController;

    public WebViewBackAction(CustomWebViewViewModel customWebViewViewModel, androidx.navigation.A_2 controller, int i) {
        kind = i;
        viewModel = customWebViewViewModel;
        navController = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                androidx.navigation.A_2 controller = navController;
                c9.m_2.e(controller, "$rootNavController");
                CustomWebViewViewModel viewModel = this.viewModel;
                // Null and empty URLs both take the leave branch.
                if (AppHelpers.isNotNullOrEmpty(viewModel.getSavedUrl())) {
                    ua.A_2.u(androidx.lifecycle.Y_2.i(viewModel), null, null, new WebViewReloadEmitter(viewModel, null), 3);
                } else {
                    // Reached only when there is no saved URL.
                    controller.m();
                }
                return N8.s_2.a;
            default:
                androidx.navigation.A_2 controller2 = navController;
                c9.m_2.e(controller2, "$rootNavController");
                CustomWebViewViewModel viewModel2 = this.viewModel;
                if (AppHelpers.isNotNullOrEmpty(viewModel2.getSavedUrl())) {
                    Log.d("Jorra", "viewModel.backUrl.isNotNullOrEmpty()");
                    ua.A_2.u(androidx.lifecycle.Y_2.i(viewModel2), null, null, new WebViewReloadEmitter(viewModel2, null), 3);
                } else {
                    // Read once, so the detach, teardown and clearing below all act on the same
                    // instance.
                    WebView webView = viewModel2.webView;
                    if (webView != null) {
                        Log.d("Jorra", "viewModel.backUrl.isNullOrEmpty()");
                        // The WebView is removed from its parent first, so the view tree no longer
                        // holds it while it is being destroyed.
                        ViewParent parent = webView.getParent();
                        ViewGroup viewGroup = null;
                        if (parent instanceof ViewGroup) {
                            viewGroup = (ViewGroup) parent;
                        }
                        if (viewGroup != null) {
                            viewGroup.removeView(webView);
                        }
                        // Loading is stopped and about:blank is loaded before destroy. Any
                        // exception is only logged, so the field is still cleared and navigation
                        // still happens.
                        try {
                            webView.stopLoading();
                            webView.loadUrl("about:blank");
                            webView.removeAllViews();
                            webView.destroy();
                        } catch (Exception e) {
                            Log.w("Jorra", "destroy webview error", e);
                        }
                        // Cleared so later readers see no WebView; WebViewPostLambda, for example,
                        // then skips its post.
                        viewModel2.webView = null;
                    }
                    // Runs whether or not a WebView was present.
                    controller2.m();
                }
                return N8.s_2.a;
        }
    }
}
