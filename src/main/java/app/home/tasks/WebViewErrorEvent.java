/*
 * Value type for a WebView load error, carrying url, duration and error code and reporting the
 * type "error" through the WebViewEvent accessors. equals compares all three fields. hashCode
 * mixes the url hash, the duration and the error-code hash, so equal events hash alike.
 */
package app.home.tasks;

import app.hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebViewErrorEvent extends WebViewEvent {

    @NotNull
    public final String url;
    public final long duration;

    @NotNull
    public final String errorCode;

    public WebViewErrorEvent(@NotNull String url, long duration, @NotNull String errorCode) {
        // Only url is checked; the constructor throws if it is null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.duration = duration;
        this.errorCode = errorCode;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final String getType() {
        return "error";
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewErrorEvent)) {
            return false;
        }
        WebViewErrorEvent webViewErrorEvent = (WebViewErrorEvent) obj;
        // Strings are compared with null-safe equality and the duration with !=, so events that
        // differ in any one field are unequal.
        if (!Intrinsics.areEqual(this.url, webViewErrorEvent.url) || this.duration != webViewErrorEvent.duration || !Intrinsics.areEqual(this.errorCode, webViewErrorEvent.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The url hash is scaled by 31 before HashCombiner.combine folds in 31 and the duration,
        // and the error-code hash is added last.
        int hashCode = this.url.hashCode() * 31;
        long duration = this.duration;
        return this.errorCode.hashCode() + HashCombiner.combine(hashCode, 31, duration);
    }

    @Override
    public final String toString() {
        // The text starts with "Error(" rather than the class name.
        return "Error(url=" + this.url + ", duration=" + this.duration + ", errorCode=" + this.errorCode + ")";
    }
}
