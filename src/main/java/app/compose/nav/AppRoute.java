/*
 * Declares the app's fixed navigation destinations as shared AppRoute constants, each pairing a
 * route template whose placeholders sit in braces with kind 0.
 */
package app.compose.nav;

public final class AppRoute extends BaseRoute {
    public static final AppRoute loginMain = new AppRoute("loginMain/?url={url}", 0);

    public static final AppRoute setPaymentPassword =
            new AppRoute("setPaymentPassword/{from}?password={password}", 0);

    public static final AppRoute smsVerification =
            new AppRoute("smsVerification/{from}", 0);

    public static final AppRoute terms =
            new AppRoute("terms/{tag}", 0);

    public AppRoute(String route, int kind) {
        super(route, kind);
    }
}
