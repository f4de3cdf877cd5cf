/*
 * Event value that carries a required, non-null URL. Equality and hash code depend only on that
 * URL, so two events with the same URL compare equal and hash alike.
 */
package app.webview2;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToWebView extends WebEvent {
    public final String url;

    public NavigateToWebView(String str) {
        // Rejects a null URL at construction, which lets hashCode call url.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToWebView)) {
            return false;
        }
        NavigateToWebView navigateToWebView = (NavigateToWebView) obj;
        return Intrinsics.areEqual(this.url, navigateToWebView.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // The text label is NavigationToActivityWebView rather than the class name, so anything
        // matching log output must use that label.
        return "NavigationToActivityWebView(url=" + this.url + ")";
    }
}
