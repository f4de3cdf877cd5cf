/*
 * A click callback that copies the current value of fromState into the view model's from field and
 * then navigates the login controller. It goes to "forgotPassword/{from}" when routeIndex is 0 and
 * to "registration" for any other value. The from value travels through the view model, because
 * the route strings are fixed and carry no substituted value.
 */
package app.login.compose;

import androidx.navigation.A_2;

import T.X_2;
import com.gc.pxgo.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateAuthRoute implements Function0 {
    public final int routeIndex;
    public final A_2 $loginNavController;
    public final LoginViewModel $loginViewModel;
    public final X_2 $fromState;

    public NavigateAuthRoute(LoginViewModel loginViewModel, A_2 navController, X_2 mutableState, int routeIndex) {
        this.routeIndex = routeIndex;
        this.$loginViewModel = loginViewModel;
        this.$loginNavController = navController;
        this.$fromState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.routeIndex) {
            case 0:
                LoginViewModel loginViewModel = this.$loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                A_2 loginNavController = this.$loginNavController;
                Intrinsics.checkNotNullParameter(loginNavController, "$loginNavController");
                String value = (String) this.$fromState.getValue();
                // Throws if fromState holds null, before the view model is written or navigation
                // starts.
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                // Written before navigating, so the value is already in place when the route
                // changes.
                loginViewModel.from = value;
                // The route is passed as written, with the {from} placeholder not filled in.
                A_2.l(loginNavController, "forgotPassword/{from}", null, 6);
                return Unit.INSTANCE;
            default:
                LoginViewModel loginViewModel2 = this.$loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel2, "$loginViewModel");
                A_2 loginNavController2 = this.$loginNavController;
                Intrinsics.checkNotNullParameter(loginNavController2, "$loginNavController");
                String value2 = (String) this.$fromState.getValue();
                Intrinsics.checkNotNullParameter(value2, "<set-?>");
                loginViewModel2.from = value2;
                A_2.l(loginNavController2, "registration", null, 6);
                return Unit.INSTANCE;
        }
    }
}
