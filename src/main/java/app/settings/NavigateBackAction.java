/*
 * Runs one navigation step on a stored controller when invoked, chosen by a case index fixed at
 * construction. Most indexes call m() on the controller. Indexes 10, 11, 15 and every index
 * outside 0–16 call AppHelpers.popToForgotPassword instead. Index 16 calls the static l with the
 * route "customerService". Every branch returns Unit.INSTANCE and reads no state besides the
 * controller.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.AppHelpers;

public final class NavigateBackAction implements Function0 {
    /**
     * Must be chosen to match the intended step. For example, 3 calls m(), while 17 or -1 fall to
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Shared by every branch. invoke() keeps no state of its own, so repeated calls repeat the
     * same step on this controller.
     */
    public final androidx.navigation.A_2 navController;

    public NavigateBackAction(androidx.navigation.A_2 navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                androidx.navigation.A_2 navController = this.navController;
                // Indexes 0–9 and 12–14 each contain this same call in a separate branch, so
                // editing one of those branches does not change the others.
                navController.m();
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.navigation.A_2 navController = this.navController;
                // Cases 10, 11, 15 and default all pop back to the forgot-password page.
                AppHelpers.popToForgotPassword(navController);
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.navigation.A_2 navController = this.navController;
                AppHelpers.popToForgotPassword(navController);
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.navigation.A_2 navController = this.navController;
                navController.m();
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.navigation.A_2 navController = this.navController;
                AppHelpers.popToForgotPassword(navController);
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.navigation.A_2 navController = this.navController;
                // Passes the route with null as the second argument and 6 as the last. This is the
                // only branch that names a destination route.
                androidx.navigation.A_2.l(navController, "customerService", null, 6);
                return Unit.INSTANCE;
            }
            // Catches 17 and above as well as negative indexes, so an unexpected index still runs
            // popToForgotPassword rather than doing nothing.
            default: {
                androidx.navigation.A_2 navController = this.navController;
                AppHelpers.popToForgotPassword(navController);
                return Unit.INSTANCE;
            }
        }
    }
}
