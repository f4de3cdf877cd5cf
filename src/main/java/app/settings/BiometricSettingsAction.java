/*
 * Hides a visibility flag and, for some case indexes, first opens a system screen for enrolling
 * biometrics. One class serves several call sites: each constructor stores a MutableState and a
 * case index, and invoke() switches on that index each time it runs. Case 1 and any index outside
 * 0–6 pick an enrollment intent by SDK level and start it from the application context. Every
 * other index only sets the state to false.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import app.context.AppContextHolder;

import com.gc.pxgo.compose.application.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BiometricSettingsAction implements Function0 {
    /**
     * Picks the branch in invoke(). Values 0 and 2–6 only hide; 1 and anything else, for example 7
     * or -1, also launch a settings screen.
     */
    public final int caseIndex;
    /**
     * Set to Boolean.FALSE at the end of every branch that returns, so the caller's UI hides after
     * the action.
     */
    public final MutableState visibilityState;

    public BiometricSettingsAction(MutableState visibilityState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.visibilityState = visibilityState;
    }

    /**
     * Behaves the same as the two-argument form; the ViewModel argument is neither stored nor
     * read.
     */
    public BiometricSettingsAction(ViewModel unusedArg, MutableState visibilityState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.visibilityState = visibilityState;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.visibilityState;
        Intent intent = null;
        switch (this.caseIndex) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                try {
                    // SDK 30 and up gets BIOMETRIC_ENROLL, 28–29 gets FINGERPRINT_ENROLL, and
                    // older versions get SECURITY_SETTINGS. For example, SDK 29 opens fingerprint
                    // enrollment.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                    } else if (sdkInt >= 28) {
                        intent = new Intent("android.settings.FINGERPRINT_ENROLL");
                    } else {
                        intent = new Intent("android.settings.SECURITY_SETTINGS");
                    }
                    MainActivity mainActivity = MainActivity.instance;
                    AppContextHolder.getContext().startActivity(intent, null);
                } catch (Exception e) {
                    MainActivity mainActivity = MainActivity.instance;
                    AppContextHolder.getContext().startActivity(new Intent("android.settings.SETTINGS"), null);
                }
                // Runs after either start attempt, so the flag is cleared whether the chosen
                // screen or the fallback screen opened.
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                // Uses the same selection and fallback as case 1, so out-of-range indexes behave
                // like index 1.
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                    } else if (sdkInt >= 28) {
                        intent = new Intent("android.settings.FINGERPRINT_ENROLL");
                    } else {
                        intent = new Intent("android.settings.SECURITY_SETTINGS");
                    }
                    MainActivity mainActivity = MainActivity.instance;
                    AppContextHolder.getContext().startActivity(intent, null);
                } catch (Exception e) {
                    MainActivity mainActivity = MainActivity.instance;
                    AppContextHolder.getContext().startActivity(new Intent("android.settings.SETTINGS"), null);
                }
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
