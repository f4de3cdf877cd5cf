/*
 * Holds two shared b0.d_2 values, built at class load from WHEEL_MENU_D and BUTTON_DEFAULT.
 */
package app.login.compose;

public abstract class LoginLambdaHolderG {
    public static final b0.d_2 lambdaOne = new b0.d_2(FormFieldContent.WHEEL_MENU_D, false, 468195349);
    public static final b0.d_2 lambdaTwo = new b0.d_2(FormFieldContent.BUTTON_DEFAULT, false, -1432374052);
}
