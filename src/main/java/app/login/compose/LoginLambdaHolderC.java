/*
 * Holds eight shared b0.d_2 values, built once when the class initializes. Each is made from a
 * FormFieldContent constant, false and a distinct integer. The class is abstract and has no other
 * members, so callers reach these values only through the static fields.
 */
package app.login.compose;

public abstract class LoginLambdaHolderC {
    public static final b0.d_2 lambdaOne = new b0.d_2(FormFieldContent.TEXT_FIELD_TITLE, false, 875017834);
    public static final b0.d_2 lambdaTwo = new b0.d_2(FormFieldContent.TIME_PICKER, false, -2143710025);
    public static final b0.d_2 lambdaThree = new b0.d_2(FormFieldContent.SINGLE_WHEEL_MENU, false, -331929152);
    public static final b0.d_2 lambdaFour = new b0.d_2(FormFieldContent.TEXT_FIELD, false, -1049891517);
    public static final b0.d_2 lambdaFive = new b0.d_2(FormFieldContent.TEXT_FIELD_TITLE_2, false, -1514052621);
    public static final b0.d_2 lambdaSix = new b0.d_2(FormFieldContent.WHEEL_MENU_B, false, 1630374211);
    public static final b0.d_2 lambdaSeven = new b0.d_2(FormFieldContent.WHEEL_MENU_C, false, -91779092);
    public static final b0.d_2 lambdaEight = new b0.d_2(FormFieldContent.BUTTON_THREE, false, 1947386125);
}
