/*
 * A no-argument callback that writes one fixed value into the single MutableState it holds. Both
 * the value and the null-check label are chosen by kind. Kinds set true, false, null or
 * InvalidState.NONE. Kind 11 instead returns whether the state equals InvalidState.NONE, and every
 * other kind returns Unit.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityFlagSetter implements b9.a_2 {
    public final int kind;
    public final MutableState $showRegionsWheelView$delegate;

    /**
     * Every branch uses this same state, so the caller pairs each kind with the state its label
     * names; nothing here enforces that pairing.
     */
    public VisibilityFlagSetter(MutableState state, int i) {
        this.kind = i;
        this.$showRegionsWheelView$delegate = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState state = this.$showRegionsWheelView$delegate;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(state, "$showRegionsWheelView$delegate");
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(state, "$showEndInputDataDialog$delegate");
                state.setValue(Boolean.FALSE);
                break;
            // Kinds 2 and 5 run identical code, as do 6 and 17, 8 and 20, 4, 10 and 13, and 12, 15
            // and the default.
            case 2:
                Intrinsics.checkNotNullParameter(state, "$showEndInputDataDialog$delegate");
                state.setValue(Boolean.TRUE);
                break;
            // Kinds 3, 4, 10 and 13 store null rather than false, so their states must accept
            // null.
            case 3:
                Intrinsics.checkNotNullParameter(state, "$inputInvalidAlert$delegate");
                state.setValue(null);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(state, "$toast$delegate");
                state.setValue(null);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(state, "$showEndInputDataDialog$delegate");
                state.setValue(Boolean.TRUE);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(state, "$showBirthdayWheelView$delegate");
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(state, "$showUserIdOptionWheelView$delegate");
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(state, "$showBirthdayWheelView$delegate");
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(state, "$inputInvalidState$delegate");
                // Resets to InvalidState.NONE, so a later kind 11 call on the same state returns
                // true.
                state.setValue(InvalidState.NONE);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(state, "$toast$delegate");
                state.setValue(null);
                break;
            case 11:
                // The only branch that returns a value and skips the null check. A null state
                // throws at getValue, and a null value or any value other than InvalidState.NONE
                // gives false.
                return Boolean.valueOf(((InvalidState) state.getValue()) == InvalidState.NONE);
            case 12:
                Intrinsics.checkNotNullParameter(state, "$showApiErrorAlert$delegate");
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(state, "$toast$delegate");
                state.setValue(null);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(state, "$showSmsFailToast$delegate");
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(state, "$showApiErrorAlert$delegate");
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(state, "$showAuthenticationOptionsWheelView$delegate");
                state.setValue(Boolean.TRUE);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(state, "$showBirthdayWheelView$delegate");
                state.setValue(Boolean.TRUE);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(state, "$selectedInvalid$delegate");
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(state, "$showAuthenticationOptionsWheelView$delegate");
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(state, "$showBirthdayWheelView$delegate");
                state.setValue(Boolean.FALSE);
                break;
            default:
                // Reached for any kind outside 0 to 20, such as 21 or -1; it clears the flag to
                // false.
                Intrinsics.checkNotNullParameter(state, "$showApiErrorAlert$delegate");
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
