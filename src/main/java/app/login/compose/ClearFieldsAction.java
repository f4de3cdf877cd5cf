/*
 * Dismisses an input error when invoked: it reads the error held in stateHolder, blanks
 * passwordState if that error is about the password, then resets the error to NONE. actionIndex 0
 * treats the state as a LoginErrorType, and any other value treats it as an InputErrorType.
 */
package app.login.compose;

import T.X_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFieldsAction implements Function0 {
    public final int actionIndex;
    public final X_2 $stateHolder;
    public final X_2 $passwordState;

    public ClearFieldsAction(X_2 mutableState, X_2 mutableState2, int actionIndex) {
        this.actionIndex = actionIndex;
        this.$stateHolder = mutableState;
        this.$passwordState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                X_2 stateHolder = this.$stateHolder;
                X_2 passwordState = this.$passwordState;
                // A password error also clears the entered password.
                if (((LoginErrorType) stateHolder.getValue()) == LoginErrorType.PASSWORD || ((LoginErrorType) stateHolder.getValue()) == LoginErrorType.PASSWORD_ERR_API) {
                    passwordState.setValue("");
                }
                // The reset comes after the check, so the check still sees the old error. In the
                // other order the password would never be cleared.
                stateHolder.setValue(LoginErrorType.NONE);
                return Unit.INSTANCE;
            default:
                X_2 stateHolder2 = this.$stateHolder;
                X_2 passwordState2 = this.$passwordState;
                // Only PASSWORD counts in this branch. Any other input error leaves the password
                // text as it was.
                if (((InputErrorType) stateHolder2.getValue()) == InputErrorType.PASSWORD) {
                    passwordState2.setValue("");
                }
                stateHolder2.setValue(InputErrorType.NONE);
                return Unit.INSTANCE;
        }
    }
}
