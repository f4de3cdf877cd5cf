/*
 * Holds one shared b0.d_2 value, built at class load from FormFieldContent.BUTTON_FOUR.
 */
package app.login.compose;

public abstract class LoginLambdaHolderD {
    public static final b0.d_2 lambdaOne = new b0.d_2(FormFieldContent.BUTTON_FOUR, false, 1728134620);
}
