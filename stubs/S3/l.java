// Stand-in for the obfuscated kotlin.time Duration facade S3.l: P is toDuration (hands on), n the private durationOfMillis.
package S3;

public final class l {
    private l() {
    }

    /** value.toDuration(unit): the raw Duration value */
    public static long P(long value, ta.c_2 unit) {
        return kotlin.time.DurationKt.toDuration(value, unit.real);
    }

    /** durationOfMillis(normalMillis): the raw Duration value in milliseconds storage */
    public static long n(long normalMillis) {
        return (normalMillis << 1) + 1L;
    }

    /** The click handler remembered for (blocked, onClick): it calls onClick only while blocked is false. */
    @SuppressWarnings("unchecked")
    public static b9.a_2 N(boolean blocked, kotlin.jvm.functions.Function0<?> onClick, T.o_2 composer,
            int changed) {
        androidx.compose.runtime.Composer c = composer.real;
        boolean invalid = c.changed(blocked) | c.changed(onClick);
        Object remembered = c.rememberedValue();
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = (b9.a_2) () -> {
                if (!blocked) {
                    onClick.invoke();
                }
                return kotlin.Unit.INSTANCE;
            };
            c.updateRememberedValue(remembered);
        }
        return (b9.a_2) remembered;
    }

    /** Rect.roundToIntRect() */
    public static e1.k M(n0.b_2 rect) {
        return new e1.k(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
