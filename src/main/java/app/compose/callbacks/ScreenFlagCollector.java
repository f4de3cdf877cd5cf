/*
 * Collects Boolean emissions and navigates on each true value, with routeIndex choosing the
 * destination; false values are ignored, and every emission returns the Unit value.
 */
package app.compose.callbacks;

import androidx.navigation.A_2;

import app.util.AppHelpers;
import app.compose.nav.AppRoute2;
import app.compose.nav.DeleteAccountFlowRoute;

public final class ScreenFlagCollector implements xa.i_2 {

    public final int routeIndex;

    public final A_2 navController;

    public ScreenFlagCollector(A_2 navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public final Object emit(Object obj, R8.e_2 continuation) {
        // routeIndex 0 opens the delete-account flow route; any other value, e.g. 1 or 7, falls to
        // default and opens the settings route.
        switch (this.routeIndex) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    AppHelpers.navigateWithArgs(this.navController, DeleteAccountFlowRoute.instance, new kotlin.Pair[0], null);
                    break;
                }
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    AppHelpers.navigateWithArgs(this.navController, AppRoute2.settingsRoute, new kotlin.Pair[0], null);
                    break;
                }
                break;
        }
        return N8.s_2.a;
    }
}
