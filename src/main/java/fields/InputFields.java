package fields;

/** Input fields of the login screens. */
public final class InputFields {
    private InputFields() {
    }

    /** The style every field text is merged onto: Compose's default text style. */
    public static S0.Q_2 baseTextStyle() {
        return S0.Q_2.d;
    }

    /** A 12 sp error line under a field, in the given colour. */
    public static void ErrorText(String text, long color, T.o_2 composer, int changed) {
        // Defaults mask: every parameter after fontSize takes its default; text, color and fontSize are given.
        Q.v0_2.b(text, null, color, controls.FormControls.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131058);
    }
}
