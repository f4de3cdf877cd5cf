/*
 * Common contract for WebView load events: each subclass reports a duration, a type label and the
 * url it concerns.
 */
package app.home.tasks;

public abstract class WebViewEvent {

    public abstract long getDuration();

    public abstract String getType();

    public abstract String getUrl();
}
