/*
 * Value type for the start of a WebView load, holding only a url. Its type is "start" and its
 * duration is 0 for every instance, so equals and hashCode depend on the url alone.
 */
package app.home.tasks;

import com.google.android.gms.internal.measurement.H0_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebViewStartEvent extends WebViewEvent {

    @NotNull
    public final String url;

    public WebViewStartEvent(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final long getDuration() {
        // The same for every start event; only error and finish events carry a stored duration.
        return 0L;
    }

    @Override
    public final String getType() {
        return "start";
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
        if (!(obj instanceof WebViewStartEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((WebViewStartEvent) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return H0_2.i(new StringBuilder("Start(url="), this.url, ")");
    }
}
