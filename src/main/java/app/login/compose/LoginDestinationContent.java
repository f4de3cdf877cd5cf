/*
 * Composable restart lambda that renders one login screen chosen by mode, passing each screen the
 * same LoginViewModel and NavController. Compose calls invoke with a Composer and an int; the int
 * is read and ignored, and the stored changedFlags are used in its place. Each branch null-checks
 * both captured objects, calls its screen's content function and returns Unit. Modes 0 to 5 map to
 * fixed screens, and any other value, including a negative one, falls through to
 * AccountSettingsContent.
 */
package app.login.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.util.AppHelpers;
import app.ui.util.LoginFormContent;
import app.ui.util.LoginStepContent;
import app.error.LoginScreenKt;
import app.login.ui.AccountSettingsContent;
import app.login.ui.ForgetPasswordContent;
import app.login.ui.SignInContent;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDestinationContent implements Function2 {
    /**
     * Changed-flag bits captured when the lambda was built. Each call sets bit 0 on a copy before
     * handing them to updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Selects the screen in invoke. Values outside 0..5 select the default branch.
     */
    public final int mode;
    public final LoginViewModel loginViewModel;
    public final NavController loginNavController;

    public LoginDestinationContent(LoginViewModel loginViewModel, NavController navController, int i, int i2) {
        this.mode = i2;
        this.loginViewModel = loginViewModel;
        this.loginNavController = navController;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.mode;
        LoginViewModel loginViewModel = this.loginViewModel;
        NavController navController = this.loginNavController;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(navController, "$loginNavController");
                // i2 | 1 sets the lowest bit, so flags of 6 become 7, and updateChangedFlags
                // adjusts them before SignInContent receives them. Every branch passes its flags
                // the same way.
                SignInContent.Content(loginViewModel, navController, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(navController, "$loginNavController");
                AppHelpers.LoginContent(loginViewModel, navController, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(navController, "$loginNavController");
                ForgetPasswordContent.Content(loginViewModel, navController, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(navController, "$loginNavController");
                LoginScreenKt.LoginScreen(loginViewModel, navController, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(navController, "$loginNavController");
                LoginStepContent.Content(loginViewModel, navController, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(navController, "$loginNavController");
                LoginFormContent.LoginContent(loginViewModel, navController, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            // Reached for mode 6 and for any other value outside 0..5.
            default:
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(navController, "$loginNavController");
                AccountSettingsContent.Content(loginViewModel, navController, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
