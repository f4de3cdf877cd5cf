/*
 * Holds three shared b0.d_2 values, built once at class load from PASSWORD_FIELD,
 * PASSWORD_FIELD_ALT and BUTTON_FIVE.
 */
package app.login.compose;

public abstract class LoginLambdaHolderE {
    public static final b0.d_2 lambdaOne = new b0.d_2(FormFieldContent.PASSWORD_FIELD, false, -1049778299);
    public static final b0.d_2 lambdaTwo = new b0.d_2(FormFieldContent.PASSWORD_FIELD_ALT, false, 1540322158);
    public static final b0.d_2 lambdaThree = new b0.d_2(FormFieldContent.BUTTON_FIVE, false, 1085014602);
}
