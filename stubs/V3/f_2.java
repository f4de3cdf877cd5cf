// Stand-in for the obfuscated class V3.f_2; v is kotlin.time's convertDurationUnit(value, sourceUnit, targetUnit).
package V3;

public abstract class f_2 {
    /** convertDurationUnit: as on the JVM, the target's TimeUnit converts from the source's */
    public static long v(long value, ta.c_2 sourceUnit, ta.c_2 targetUnit) {
        return targetUnit.a.convert(value, sourceUnit.a);
    }

    /** The real insets controller that the window-insets impl stand-ins (F1.B0_2, C0_2, D0) hand on to. */
    public androidx.core.view.WindowInsetsControllerCompat insets;

    /** hide(types) */
    public void H(int types) {
        insets.hide(types);
    }

    /** setSystemBarsBehavior(behavior) */
    public void a0(int behavior) {
        insets.setSystemBarsBehavior(behavior);
    }
}
