/*
 * Holds two shared b0.d_2 values, each built once at class load from a FormFieldContent constant.
 */
package app.login.compose;

public abstract class LoginLambdaHolderA {
    public static final b0.d_2 lambdaOne = new b0.d_2(FormFieldContent.PHONE_FIELD_ALT, false, 1277371729);
    public static final b0.d_2 lambdaTwo = new b0.d_2(FormFieldContent.PAYMENT_BUTTON, false, 834222750);
}
