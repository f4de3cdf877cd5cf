package app.webview2;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.jvm.functions.Function1;

/**
 * AndroidView factory of the web view screen: the view model's WebView for url (built and loaded
 * on first use, with the JS bridge installed), kept in ref for the screen's other callbacks.
 */
public final class WebViewFactory implements Function1<Object, Object> {
    public final c9.y_2 ref;
    public final String url;
    public final CustomWebViewViewModel viewModel;
    public final androidx.navigation.A_2 rootNavController;
    public final Context applicationContext;

    public WebViewFactory(c9.y_2 ref, String url, CustomWebViewViewModel viewModel, androidx.navigation.A_2 rootNavController, Context applicationContext) {
        this.ref = ref;
        this.url = url;
        this.viewModel = viewModel;
        this.rootNavController = rootNavController;
        this.applicationContext = applicationContext;
    }

    @Override
    public Object invoke(Object context) {
        WebView webView = viewModel.loadView((Context) context, url,
                (Function1) new JsBridgeInstallAction(viewModel, rootNavController, applicationContext, 0));
        // The view model keeps one WebView across compositions: take it off its old parent first.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        ref.a = webView;
        return webView;
    }
}
