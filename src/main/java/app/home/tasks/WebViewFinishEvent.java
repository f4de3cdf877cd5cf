/*
 * Value type for a completed WebView load holding url and duration, with type "finish". equals
 * compares both fields, and hashCode combines them so equal events hash alike.
 */
package app.home.tasks;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebViewFinishEvent extends WebViewEvent {

    @NotNull
    public final String url;
    public final long duration;

    /**
     * Duration comes before url here, the reverse of the WebViewErrorEvent constructor.
     */
    public WebViewFinishEvent(long duration, @NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.duration = duration;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final String getType() {
        return "finish";
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WebViewFinishEvent)) return false;
        WebViewFinishEvent webViewFinishEvent = (WebViewFinishEvent) obj;
        if (!Intrinsics.areEqual(this.url, webViewFinishEvent.url)) return false;
        if (this.duration != webViewFinishEvent.duration) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        long duration = this.duration;
        // Adds Long.hashCode of the duration to the scaled url hash. For a duration of 1500,
        // Long.hashCode gives 1500, so the result is url.hashCode() * 31 + 1500.
        return Long.hashCode(duration) + hashCode;
    }

    @Override
    public final String toString() {
        return "Finish(url=" + this.url + ", duration=" + this.duration + ")";
    }
}
