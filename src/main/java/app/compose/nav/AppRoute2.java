/*
 * Declares five navigation route patterns as shared constants, each passed to BaseRoute with 1.
 * The {url} and {tag} placeholders name the arguments that the route composables read from the
 * back-stack entry.
 */
package app.compose.nav;

public final class AppRoute2 extends BaseRoute {
    public static final AppRoute2 activitysWebRoute;
    public static final AppRoute2 commonWebRoute;
    public static final AppRoute2 mainRoute;
    public static final AppRoute2 payRoute;
    public static final AppRoute2 settingsRoute;

    static {
        activitysWebRoute = new AppRoute2("ActivitysWebView/{url}", 1);
        commonWebRoute = new AppRoute2("commonWebView/{url}", 1);
        mainRoute = new AppRoute2("main/{url}", 1);
        payRoute = new AppRoute2("pay/{tag}", 1);
        settingsRoute = new AppRoute2("settings", 1);
    }

    public AppRoute2(String str, int i) {
        super(str, i);
    }
}
