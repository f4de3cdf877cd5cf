/*
 * Builds the options for a navigate call from the case number. Case 0 pops with
 * NavigationConfigBlock(5) only, case 1 pops with block 6 and launches single-top, and any other
 * number pops with block 5 and launches single-top.
 */
package app.compose.main;

import app.login.compose.NavigationConfigBlock;

import androidx.navigation.A_2;
import androidx.navigation.NavOptionsBuilder;

/**
 * Option block for a navigate call. Each case pops up to the nav graph's id with a config on the
 * builder.
 */
public final class LoginNavigationAction implements b9.k {
    public final int caseId;
    /**
     * The graph is read from this controller at each invoke, not at construction.
     */
    public final A_2 navController;

    public LoginNavigationAction(A_2 navController, int i) {
        this.caseId = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // HomeNavigationSetup uses this case, so the home route gets no single-top flag.
            case 0:
                ((NavOptionsBuilder) obj).popUpTo(this.navController.getGraph().getId(), new NavigationConfigBlock(5));
                return N8.s_2.a;
            case 1:
                A_2 navController = this.navController;
                NavOptionsBuilder navigateWithArgs = (NavOptionsBuilder) obj;
                navigateWithArgs.popUpTo(navController.getGraph().getId(), new NavigationConfigBlock(6));
                navigateWithArgs.setLaunchSingleTop(true);
                return N8.s_2.a;
            // Any caseId besides 0 and 1 ends here, so 2 and -1 behave alike.
            default:
                A_2 loginNavController = this.navController;
                NavOptionsBuilder navigateWithArgs2 = (NavOptionsBuilder) obj;
                navigateWithArgs2.popUpTo(loginNavController.getGraph().getId(), new NavigationConfigBlock(5));
                navigateWithArgs2.setLaunchSingleTop(true);
                return N8.s_2.a;
        }
    }
}
