/*
 * Callback that acts on one MutableState fixed at construction, picking the action by caseId. Most
 * cases write false; 6, 7, 11 and 25 write true; 0, 20, 21 and 22 write null. Cases 15 and 16
 * write TrackedScreen.HIDE and SHOW, and 1 and 24 write false and then finish
 * MainActivity.instance. Cases 13 and 27 only read, returning a value in place of unit.
 */
package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainActivity;

import app.compose.main.ActivityProvider;
import app.datepicker.TrackedScreen;
import app.login.compose.LoginDialogType;

public final class StateResetAction implements b9.a_2 {
    public final int caseId;
    /**
     * The state's value type must fit the chosen case, for example Boolean for 13 and
     * LoginDialogType for 27.
     */
    public final androidx.compose.runtime.MutableState stateDelegate;

    /**
     * Unlike ScreenComposableWrapper, the case number is the last argument here.
     */
    public StateResetAction(androidx.compose.runtime.MutableState state, int i) {
        this.caseId = i;
        this.stateDelegate = state;
    }

    @Override
    public final Object invoke() {
        // Every writing case returns this unit value.
        kotlin.Unit unit = N8.s_2.a;
        androidx.compose.runtime.MutableState state = this.stateDelegate;
        switch (this.caseId) {
            case 0:
                state.setValue(null);
                return unit;
            case 1: {
                state.setValue(Boolean.FALSE);
                // The state is written before finish, and MainActivity.instance must be set by
                // then or this throws.
                MainActivity.instance.finish();
                return unit;
            }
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
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13: {
                Boolean isLoggedIn = (Boolean) state.getValue();
                // Returns whatever T.p_2.z gives for the stored Boolean instead of unit.
                return T.p_2.z(isLoggedIn);
            }
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                // Cases 15 and 16 store TrackedScreen values, so their state holds that type, not
                // Boolean.
                state.setValue(TrackedScreen.HIDE);
                return unit;
            case 16:
                state.setValue(TrackedScreen.SHOW);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(null);
                return unit;
            case 22:
                state.setValue(null);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24: {
                state.setValue(Boolean.FALSE);
                MainActivity.instance.finish();
                return unit;
            }
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                // Returns a boxed Boolean that is true only when the stored value is
                // LoginDialogType.NONE; a null value gives false.
                return ((LoginDialogType) state.getValue()) == LoginDialogType.NONE;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            // Any caseId outside 0 to 28, such as 29 or -1, writes false like most cases.
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
