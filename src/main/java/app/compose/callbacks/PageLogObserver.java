/*
 * Logs page visits under the tag PageLog: on resume it writes the page label with its URL, on
 * pause a leave line with the label only. pageKind picks the label, 0 for MainScreen, 1 for
 * ActivitysWebView and any other value for CommonWebView; LifecycleObserverEffect creates these
 * with kinds 0 to 2.
 */
package app.compose.callbacks;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PageLogObserver implements LifecycleEventObserver {
    public final String url;
    /**
     * Fixed at construction, so one instance always logs under the same label.
     */
    public final int pageKind;

    public PageLogObserver(String url, int pageKind) {
        this.pageKind = pageKind;
        this.url = url;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.pageKind) {
            case 0: {
                String pageUrl = this.url;
                switch (event) {
                    case ON_RESUME:
                        // String.concat throws on a null argument, so url must be non-null when a
                        // resume arrives; the pause lines do not use it.
                        Log.d("PageLog", "▶ 目前頁面：MainScreen | url=".concat(pageUrl));
                        return;
                    case ON_PAUSE:
                        Log.d("PageLog", "⏸ 離開頁面：MainScreen");
                        return;
                    // Create, start, stop, destroy and any other event fall through here and log
                    // nothing.
                    default:
                        return;
                }
            }
            case 1: {
                String pageUrl2 = this.url;
                switch (event) {
                    case ON_RESUME:
                        Log.d("PageLog", "▶ 目前頁面：ActivitysWebView | url=".concat(pageUrl2));
                        return;
                    case ON_PAUSE:
                        Log.d("PageLog", "⏸ 離開頁面：ActivitysWebView");
                        return;
                    default:
                        return;
                }
            }
            // Kind 2 from LifecycleObserverEffect lands here, as would any other value such as -1.
            default: {
                String pageUrl3 = this.url;
                switch (event) {
                    case ON_RESUME:
                        Log.d("PageLog", "▶ 目前頁面：CommonWebView | url=".concat(pageUrl3));
                        return;
                    case ON_PAUSE:
                        Log.d("PageLog", "⏸ 離開頁面：CommonWebView");
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
