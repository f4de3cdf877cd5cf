/*
 * Holds the arguments for one of three composable screens and renders that screen when called with
 * a composer. The general constructor takes four untyped slots plus flags and a case index; the
 * login constructor fixes the index to 2. invoke() casts the slots to the types its branch needs
 * and passes the flags, with the lowest bit set, through p_2.K. The second invoke argument is not
 * read.
 */
package app.settings;

import T.p_2;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;
import com.gc.pxgo.login.LoginViewModel;

import app.support.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.util.AppHelpersKt;
import app.ui.util.StringResources;

public final class ComposeScreenAction implements b9.n_2 {
    public final int caseIndex;
    /**
     * Holds a navigation controller in cases 0 and 2 but an i9.f_2 in case 1, so the cast in
     * invoke must match what the caller stored.
     */
    public final Object navController;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int flags;

    public ComposeScreenAction(Object navController, Object first, Object second, Object third, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.flags = flags;
    }

    /**
     * Index 2 has no case of its own, so it reaches the default branch, which renders
     * PasswordScreen.
     */
    public ComposeScreenAction(LoginViewModel loginViewModel, androidx.navigation.A_2 loginNavController, String from, String lastPassword, int flags) {
        this.caseIndex = 2;
        this.firstArg = loginViewModel;
        this.navController = loginNavController;
        this.secondArg = from;
        this.thirdArg = lastPassword;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.caseIndex) {
            case 0: {
                T.o_2 composer = (T.o_2) composerObject;
                androidx.navigation.A_2 rootNavController = (androidx.navigation.A_2) this.navController;
                MainViewModel mainViewModel = (MainViewModel) this.firstArg;
                LoginStateViewModel loginStateViewModel = (LoginStateViewModel) this.secondArg;
                // flags | 1 forces the lowest bit on: 0 becomes 1, 6 becomes 7, and 5 stays 5.
                AppHelpersKt.MainContent(rootNavController, mainViewModel, loginStateViewModel, (SettingsViewModel) this.thirdArg, composer, p_2.K(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                T.o_2 composer = (T.o_2) composerObject;
                Function0 onDismissRequest = (Function0) this.secondArg;
                // firstArg is the initial Long value. The stored Function0 and Function1 are
                // wrapped as method references before being handed to datePickerDialog.
                AppHelpers.datePickerDialog((i9.f_2) this.navController, (Long) this.firstArg, onDismissRequest::invoke, ((Function1) this.thirdArg)::invoke, composer, p_2.K(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Every index other than 0 and 1 lands here, so the slots must hold the login
            // ViewModel, the controller and two strings.
            default: {
                T.o_2 composer = (T.o_2) composerObject;
                LoginViewModel loginViewModel = (LoginViewModel) this.firstArg;
                androidx.navigation.A_2 loginNavController = (androidx.navigation.A_2) this.navController;
                String from = (String) this.secondArg;
                String lastPassword = (String) this.thirdArg;
                StringResources.PasswordScreen(loginViewModel, loginNavController, from, lastPassword, composer, p_2.K(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
