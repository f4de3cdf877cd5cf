/*
 * Holds two shared b0.d_2 values, built once at class load from FormFieldContent constants.
 */
package app.login.compose;

public abstract class LoginLambdaHolderB {
    public static final b0.d_2 lambdaOne = new b0.d_2(FormFieldContent.PHONE_FIELD_SECOND, false, -388557752);
    public static final b0.d_2 lambdaTwo = new b0.d_2(FormFieldContent.BUTTON_TWO, false, 1417055638);
}
