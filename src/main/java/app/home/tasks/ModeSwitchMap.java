/*
 * A static initializer fills int arrays indexed by ordinal and sized to the ECMode and
 * BiometricStatus constant counts. Each assignment sits in its own try, so a NoSuchFieldError
 * skips only that entry. Entries never assigned stay 0.
 */
package app.home.tasks;

import app.biometric.BiometricStatus;
import app.webview2.ECMode;

// Ordinal lookup tables used by switches over enum values.
public abstract class ModeSwitchMap {
    /**
     * Entry 0 holds 1 and entry 1 holds 2; ordinals from 2 upward stay 0.
     */
    public static final int[] $SwitchMap$app$webview2$ECMode;

    static {
        // Sized from values().length, so ECMode needs at least two constants. A shorter array
        // would throw ArrayIndexOutOfBoundsException, which the catch clauses do not cover.
        int[] modes = new int[ECMode.values().length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ECMode mode = ECMode.PX_GO_MODE;
            modes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$webview2$ECMode = modes;
        // Needs at least three BiometricStatus constants for the same reason. Ordinal 2 maps to 1,
        // 0 to 2 and 1 to 3.
        int[] settings = new int[BiometricStatus.values().length];
        try {
            settings[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BiometricStatus setting = BiometricStatus.BiometricUnsetting;
            settings[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BiometricStatus setting = BiometricStatus.BiometricUnsetting;
            settings[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
