package controls;

/** Form controls of the login screens. */
public final class FormControls {
    private FormControls() {
    }

    /** value.sp as Compose packs a TextUnit: unit type 1 (sp) in bits 32-39, the float bits below. */
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** A bordered value that opens a picker when tapped. */
    public static void SelectField(h0.p_2 width, h0.p_2 modifier, long borderColor, String text, S0.Q_2 style, b0.d_2 icon,
            b9.a_2 onClick, T.o_2 composer, int changed, int defaults) {
        FormControlsUi.SelectField(width, modifier, borderColor, text, style, icon, onClick, composer, changed);
    }

    /** The birthday field: a select field whose tap opens the date picker. */
    public static void DateField(h0.p_2 width, h0.p_2 modifier, long borderColor, String text, S0.Q_2 style, b0.d_2 icon,
            b9.a_2 onClick, T.o_2 composer, int changed, int defaults) {
        FormControlsUi.SelectField(width, modifier, borderColor, text, style, icon, onClick, composer, changed);
    }

    /** A one-wheel picker over MenuOptions. */
    public static void OptionSheet(java.util.List options, b9.a_2 onDismiss, b9.k onSelect, T.o_2 composer, int changed) {
        FormControlsUi.OptionSheet(options, onDismiss, onSelect, composer, changed);
    }

    /** A year/month/day picker; range null is from 1900 to now. */
    public static void DatePickerDialog(i9.f_2 range, Long initialMillis, b9.a_2 onDismiss, b9.k onConfirm, T.o_2 composer, int changed) {
        FormControlsUi.DatePickerDialog(range, initialMillis, onDismiss, onConfirm, composer, changed);
    }
}
