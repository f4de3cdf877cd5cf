/*
 * Holds the views of the web_view layout: a FrameLayout root and the WebView with id web_view.
 * inflate creates the tree, attaching it only when asked, and bind wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.gc.pxgo.R;

/** View binding of layout/web_view.xml. */
public final class WebViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;

    private WebViewBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root, not parent, comes back for bind to cast.
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding bind(View root) {
        // A missing web_view id leaves webView null rather than failing here.
        return new WebViewBinding((FrameLayout) root, root.findViewById(R.id.web_view));
    }
}
