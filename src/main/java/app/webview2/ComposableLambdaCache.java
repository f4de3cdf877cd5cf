/*
 * Wraps the two shared ComposableContentLambda instances once, at class load, so callers reuse the
 * same two wrapped objects.
 */
package app.webview2;

public abstract class ComposableLambdaCache {
    public static final b0.d_2 PRIMARY_LAMBDA;
    public static final b0.d_2 SECONDARY_LAMBDA;

    static {
        ComposableContentLambda topBarLambda = ComposableContentLambda.TOP_BAR_LAMBDA;
        PRIMARY_LAMBDA = new b0.d_2(topBarLambda, false, -623766605);
        ComposableContentLambda iconLambda = ComposableContentLambda.ICON_LAMBDA;
        SECONDARY_LAMBDA = new b0.d_2(iconLambda, false, 1470242356);
    }
}
