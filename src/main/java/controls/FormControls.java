package controls;

/** Form controls of the login screens. */
public final class FormControls {
    private FormControls() {
    }

    /** value.sp as Compose packs a TextUnit: unit type 1 (sp) in bits 32-39, the float bits below. */
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
