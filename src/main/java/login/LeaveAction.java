package login;

import androidx.navigation.NavController;

/**
 * Confirm button of a "leave this form?" dialog: the dialog closes and the screen is left by going
 * back. kind tells the screens apart; every kind leaves the same way.
 */
public final class LeaveAction implements b9.a_2 {
    public final NavController navController;
    public final T.X_2 dialogShown;
    public final int kind;

    public LeaveAction(NavController navController, T.X_2 dialogShown, int kind) {
        this.navController = navController;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogShown.setValue(Boolean.FALSE);
        navController.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
