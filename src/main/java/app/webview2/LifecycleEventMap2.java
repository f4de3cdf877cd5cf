/*
 * Maps lifecycle event ordinals to switch labels: ON_RESUME to 1, ON_PAUSE to 2, and every other
 * event to 0. Each try block lets the table build even when a constant is absent at run time.
 */
package app.webview2;

public abstract class LifecycleEventMap2 {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] iArr = new int[androidx.lifecycle.n_2.values().length];
        try {
            iArr[androidx.lifecycle.n_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[androidx.lifecycle.n_2.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$androidx$lifecycle$n_2 = iArr;
    }
}
