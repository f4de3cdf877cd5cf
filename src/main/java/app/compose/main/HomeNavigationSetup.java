/*
 * Coroutine body that, when run, sends the held controller to the main route with tag "home". It
 * hands LoginNavigationAction case 0 as the options block, so the back stack pops up to the
 * graph's id. create copies the controller into a fresh instance, and invoke runs that copy and
 * returns unit.
 */
package app.compose.main;

import app.compose.nav.AppRoute2;
import app.util.AppHelpers;

public final class HomeNavigationSetup extends T8.i_2 implements b9.n_2 {
    public final androidx.navigation.A_2 $navController;

    public HomeNavigationSetup(androidx.navigation.A_2 navController, R8.e_2 continuation) {
        super(2, continuation);
        this.$navController = navController;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new HomeNavigationSetup(this.$navController, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HomeNavigationSetup) create((ua.y_2) coroutineScope, (R8.e_2) continuation)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2.I(obj);
        AppHelpers.navigateWithTag(this.$navController, AppRoute2.mainRoute, "home", new LoginNavigationAction(this.$navController, 0));
        return N8.s_2.a;
    }
}
