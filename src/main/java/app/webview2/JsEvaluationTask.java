package app.webview2;

import android.webkit.WebView;

import app.home.tasks.EmptyValueCallback;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import app.text.MessageFormatter;

/**
 * Sends the url back to the page of a web screen: kind 2 closes the short video with it (as the home
 * screen's JavascriptRunnable kind 3 does). A null webView skips the script.
 */
public final class JsEvaluationTask implements Runnable {
    public final String url;
    public final CustomWebViewViewModel viewModel;
    public final int kind;

    public JsEvaluationTask(String url, CustomWebViewViewModel viewModel, int kind) {
        this.url = url;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebView webView = viewModel.webView;
        if (webView != null && kind == 2) {
            webView.evaluateJavascript(MessageFormatter.format("javascript:closeShortVideo('true','", url, "')"), new EmptyValueCallback());
        }
    }
}
