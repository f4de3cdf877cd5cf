/*
 * Holds one shared b0.d_2 value, built at class load from FormFieldContent.BUTTON_SIX.
 */
package app.login.compose;

public abstract class LoginLambdaHolderF {
    public static final b0.d_2 lambdaOne = new b0.d_2(FormFieldContent.BUTTON_SIX, false, 1001627789);
}
