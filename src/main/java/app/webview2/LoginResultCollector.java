/*
 * Collects login and authentication events and turns each one into navigation, a handed-off task
 * or UI state changes. The three constructors set kind to 0, 1 or 2 and store their arguments in
 * the same five fields, so what each field holds depends on kind. Kind 0 reacts to LoginSuccess;
 * kind 1 reacts to mobile-check and code-sending results; kind 2 reacts to identity-authentication
 * results. emit ignores its continuation, returns the Unit value in every branch, and drops events
 * of any other type without effect.
 */
package app.webview2;

import android.content.Context;
import android.util.Log;

import app.analytics.ErrorCodes;
import app.auth.events.AuthEvent;
import app.auth.events.CheckMobileFailed;
import app.auth.events.CheckMobileSuccess;
import app.auth.events.IdentityAuthenticateFailed;
import app.auth.events.IdentityAuthenticateSuccess;
import app.auth.events.LoginStatus;
import app.auth.events.LoginSuccess;
import app.auth.events.SendValidCodeFailed;
import app.auth.events.SendValidCodeSuccess;
import app.compose.nav.AppRoute;
import app.login.compose.InputInvalidAlert;
import app.util.AppHelpers;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import com.gc.pxgo.login.LoginViewModel;

/**
 * The field names fit kind 0. For kind 1, $$this$launch holds the LoginViewModel, $mainViewModel
 * the nav controller, and $context and $viewModel the error-shown and error-message states. For
 * kind 2, $$this$launch holds the nav controller, $context the Context, and $mainViewModel and
 * $viewModel the two error states.
 */
public final class LoginResultCollector implements xa.i_2 {
    public final int kind;
    public final Object $$this$launch;
    public final Object $context;
    public final androidx.compose.runtime.MutableState $state;
    public final Object $mainViewModel;
    public final Object $viewModel;

    /**
     * Kind 2: alertState receives an InputInvalidAlert when identity authentication reports false.
     */
    public LoginResultCollector(androidx.navigation.A_2 navController, Context context, T.X_2 alertState, T.X_2 errorShownState, T.X_2 errorMessageState) {
        this.kind = 2;
        this.$$this$launch = navController;
        this.$context = context;
        this.$state = alertState;
        this.$mainViewModel = errorShownState;
        this.$viewModel = errorMessageState;
    }

    /**
     * Kind 1: dialogState becomes true when the mobile check finds a non-member.
     */
    public LoginResultCollector(LoginViewModel loginViewModel, androidx.navigation.A_2 navController, T.X_2 dialogState, T.X_2 errorShownState, T.X_2 errorMessageState) {
        this.kind = 1;
        this.$$this$launch = loginViewModel;
        this.$mainViewModel = navController;
        this.$state = dialogState;
        this.$context = errorShownState;
        this.$viewModel = errorMessageState;
    }

    /**
     * Kind 0: the scope receives the LoginSuccessTask, and state is passed into that task.
     */
    public LoginResultCollector(ua.y_2 scope, MainViewModel mainViewModel, Context context, CustomWebViewViewModel viewModel, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.$$this$launch = scope;
        this.$mainViewModel = mainViewModel;
        this.$context = context;
        this.$viewModel = viewModel;
        this.$state = state;
    }

    @Override
    public final Object emit(Object obj, R8.e_2 continuation) {
        androidx.compose.runtime.MutableState state = this.$state;
        kotlin.Unit unit = N8.s_2.a;
        Object viewModel = this.$viewModel;
        Object context = this.$context;
        Object launchTarget = this.$$this$launch;
        Object mainViewModel = this.$mainViewModel;
        // The captured values mean different things for each kind; see the constructors.
        switch (this.kind) {
            case 0:
                {
                    LoginStatus result = (LoginStatus) obj;
                    // Every status is logged, not only successes.
                    Log.d("Zandor", "CommonWebView_loginProcessResultEventFlow_event: " + result);
                    if (result instanceof LoginSuccess) {
                        CustomWebViewViewModel webViewModel = (CustomWebViewViewModel) viewModel;
                        androidx.compose.runtime.MutableState webState = this.$state;
                        MainViewModel mainModel = (MainViewModel) mainViewModel;
                        Context appContext = (Context) context;
                        // The task gets the main view model, context, web view model and state,
                        // and it is handed to the captured scope through ua.A_2.u.
                        LoginSuccessTask task = new LoginSuccessTask(mainModel, appContext, webViewModel, webState, null);
                        ua.A_2.u((ua.y_2) launchTarget, null, null, task, 3);
                        // Sets the main view model's login-success flow to true right after the
                        // hand-off, with no wait on the task.
                        kotlinx.coroutines.flow.MutableStateFlow loginSuccessFlow = ((MainViewModel) mainViewModel).getLoginSuccessFlow();
                        loginSuccessFlow.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 1:
                {
                    AuthEvent authEvent = (AuthEvent) obj;
                    if (authEvent instanceof CheckMobileSuccess) {
                        // A member goes to the "GO_FORGETLOGINPASS" action. A non-member gets the
                        // dialog state set to true instead.
                        if (((CheckMobileSuccess) authEvent).isMember) {
                            ((LoginViewModel) launchTarget).handleAction("GO_FORGETLOGINPASS");
                        } else {
                            state.setValue(Boolean.TRUE);
                        }
                    } else {
                        // A failed check turns on the error flag and stores the event's errMsg as
                        // the message to show.
                        boolean isCheckFailed = authEvent instanceof CheckMobileFailed;
                        T.X_2 errorShownState = (T.X_2) context;
                        T.X_2 errorMessageState = (T.X_2) viewModel;
                        if (isCheckFailed) {
                            errorShownState.setValue(Boolean.TRUE);
                            errorMessageState.setValue(((CheckMobileFailed) authEvent).errMsg);
                        } else {
                            boolean isCodeSent = authEvent instanceof SendValidCodeSuccess;
                            AppRoute route = AppRoute.smsVerification;
                            androidx.navigation.A_2 navController = (androidx.navigation.A_2) mainViewModel;
                            if (isCodeSent) {
                                // Sends the SMS-verification route with the single argument pair
                                // from=forgotPassword.
                                AppHelpers.navigateWithArgs(navController, route, new kotlin.Pair[]{new kotlin.Pair("from", "forgotPassword")}, null);
                            } else if (authEvent instanceof SendValidCodeFailed) {
                                SendValidCodeFailed failed = (SendValidCodeFailed) authEvent;
                                // A send failure whose errCode equals ErrorCodes.codeOf(200081) is
                                // handled like a success and also opens SMS verification with
                                // from=forgotPassword. Any other code shows the error flag and
                                // errMsg.
                                if (failed.errCode.equals(ErrorCodes.codeOf(200081))) {
                                    AppHelpers.navigateWithArgs(navController, route, new kotlin.Pair[]{new kotlin.Pair("from", "forgotPassword")}, null);
                                } else {
                                    errorShownState.setValue(Boolean.TRUE);
                                    errorMessageState.setValue(failed.errMsg);
                                }
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    AuthEvent authEvent = (AuthEvent) obj;
                    // Kind 2 looks only at identity-authentication success and failure events.
                    if (authEvent instanceof IdentityAuthenticateSuccess) {
                        if (((IdentityAuthenticateSuccess) authEvent).identityAuthenticate) {
                            // Hands "resetPassword" to the captured controller with null and 6
                            // when identity authentication returns true.
                            androidx.navigation.A_2.l((androidx.navigation.A_2) launchTarget, "resetPassword", null, 6);
                        } else {
                            // A false result builds the alert text from string resource 2131886123
                            // and wraps it in an InputInvalidAlert with true.
                            String string = ((Context) context).getString(2131886123);
                            state.setValue(new InputInvalidAlert(string, true));
                        }
                    } else if (authEvent instanceof IdentityAuthenticateFailed) {
                        ((T.X_2) mainViewModel).setValue(Boolean.TRUE);
                        // The error-shown flag is set before the message is stored, the same order
                        // the kind 1 error paths use.
                        String errMsg = ((IdentityAuthenticateFailed) authEvent).errMsg;
                        ((T.X_2) viewModel).setValue(errMsg);
                    }
                    return unit;
                }
        }
    }
}
