/*
 * Creates two b0.d_2 values once at class load, each wrapping a TransitionContent constant with
 * false and its own fixed int. Every read of these fields returns the same two instances.
 */
package app.login.compose;

public abstract class TransitionSpecs {
    public static final b0.d_2 primarySpec;
    public static final b0.d_2 secondarySpec;

    static {
        TransitionContent content = TransitionContent.primaryContent;
        primarySpec = new b0.d_2(content, false, -1183474238);
        TransitionContent content2 = TransitionContent.secondaryContent;
        secondarySpec = new b0.d_2(content2, false, 1412776380);
    }
}
