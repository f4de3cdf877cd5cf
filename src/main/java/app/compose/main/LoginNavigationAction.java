package app.compose.main;

import app.compose.nav.PopUpToConfig;
import app.login.compose.NavigationConfigBlock;

import androidx.navigation.A_2;
import androidx.navigation.E_2;

/**
 * Option block for a navigate call. Each case passes navController.f().f with a config to a() on
 * the builder.
 */
public final class LoginNavigationAction implements b9.k {
    public final int caseId;
    public final A_2 navController;

    public LoginNavigationAction(A_2 navController, int i) {
        this.caseId = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                ((E_2) obj).a(this.navController.f().f, new PopUpToConfig(5));
                return N8.s_2.a;
            case 1:
                A_2 navController = this.navController;
                E_2 navigateWithArgs = (E_2) obj;
                navigateWithArgs.a(navController.f().f, new NavigationConfigBlock(6));
                navigateWithArgs.b = true;
                return N8.s_2.a;
            default:
                A_2 loginNavController = this.navController;
                E_2 navigateWithArgs2 = (E_2) obj;
                navigateWithArgs2.a(loginNavController.f().f, new NavigationConfigBlock(5));
                navigateWithArgs2.b = true;
                return N8.s_2.a;
        }
    }
}
