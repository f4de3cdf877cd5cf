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

    /** The app's guarded click (as SkippableClick): onClick runs only while not disabled */
    public static b9.a_2 N(boolean disabled, kotlin.jvm.functions.Function0<?> onClick, T.o_2 composer, int changed) {
        return () -> {
            if (!disabled) {
                onClick.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
