/*
 * Composes the login root: it lays out the navigation host, then draws a loading row and an error
 * snackbar, plus a toast, a forced-update dialog, an optional-update dialog or a retry dialog when
 * their captured states call for them. Each overlay is gated by one of those mutable states, so
 * writing a state elsewhere shows or hides the overlay on a later recomposition. Dismiss and retry
 * callbacks are StateResetAction objects kept in composer slots, so they are not rebuilt on each
 * pass. Two T.p_2.f calls finish the body: one with app-event collection and one with navigation
 * collection.
 */
package app.login.compose;

import android.content.Context;

import androidx.navigation.A_2;

import T.X_2;
import T.o_2;
import app.bootstrap.HardUpdate;
import app.bootstrap.SoftUpdate;
import app.compose.main.StateResetAction;
import app.compose.util.ComposeUtil;
import app.typeface.ScreenComponents;
import app.typeface.TypefaceBase;
import app.ui.compose.NavHostContent;
import app.ui.util.StringResources;
import com.gc.pxgo.compose.application.AppEventViewModel;
import com.gc.pxgo.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    public final AppEventViewModel $appEventViewModel;
    public final Context $context;
    public final String $dismissText;
    public final String $messageText;
    public final X_2 $pendingEvent;
    public final X_2 $showDialog;
    public final X_2 $showLoading;
    public final X_2 $showRetry;
    public final androidx.lifecycle.v_2 $this_CollectWhenStarted;
    public final String $titleText;
    public final X_2 $toastMessage;
    public final X_2 $updateInfo;
    public final X_2 $updateState;
    public final String $yesText;
    public final LoginViewModel $loginViewModel;
    public final A_2 $navController;

    public LoginScreenContent(X_2 updateState, androidx.lifecycle.v_2 lifecycleOwner, A_2 navController, String titleText,
            String messageText, String yesText, String dismissText, LoginViewModel loginViewModel, X_2 showLoading,
            X_2 showDialog, X_2 toastMessage, X_2 updateInfo, X_2 showRetry, AppEventViewModel appEventViewModel,
            X_2 pendingEvent, Context context) {
        this.$updateState = updateState;
        this.$this_CollectWhenStarted = lifecycleOwner;
        this.$navController = navController;
        this.$titleText = titleText;
        this.$messageText = messageText;
        this.$yesText = yesText;
        this.$dismissText = dismissText;
        this.$loginViewModel = loginViewModel;
        this.$showLoading = showLoading;
        this.$showDialog = showDialog;
        this.$toastMessage = toastMessage;
        this.$updateInfo = updateInfo;
        this.$showRetry = showRetry;
        this.$appEventViewModel = appEventViewModel;
        this.$pendingEvent = pendingEvent;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        o_2 composer = (o_2) composerObject;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.E()) {
            composer.V();
        } else {
            String str = this.$titleText;
            String str2 = this.$messageText;
            LoginViewModel loginViewModel = this.$loginViewModel;
            A_2 navController = this.$navController;
            String str3 = this.$yesText;
            String str4 = this.$dismissText;
            // NavHostContent receives the nav controller, the four dialog texts and the view
            // model, and is wrapped by b0.e_2.d with a fixed integer before being laid out.
            ComposeUtil.LayoutWithContent(b0.e_2.d(-2033606416, new NavHostContent(navController, str, str2, str3, str4, loginViewModel), composer), composer, 6);
            X_2 mutableState = this.$showLoading;
            // The loading row follows showLoading on each recomposition, using the same o0.r_2.d
            // value that LoginNavContent uses for its tag background.
            TypefaceBase.SwitchRow(((Boolean) mutableState.getValue()).booleanValue(), o0.r_2.d, null, composer, 48);
            TypefaceBase.ErrorSnackbar(((Boolean) this.$showDialog.getValue()).booleanValue(), StringResources.stringResource(2131886116, composer), null, composer, 0);
            X_2 mutableState2 = this.$toastMessage;
            String str5 = (String) mutableState2.getValue();
            // Each optional overlay sits inside its own b0 and p(false) pair with a fixed integer.
            // The pair is emitted even when the overlay is skipped, so the call structure is the
            // same whether or not it shows.
            composer.b0(-623329752);
            T.e_2 empty = T.j_2.a;
            if (str5 != null) {
                composer.b0(-1609968407);
                // P reads the remembered slot. A new StateResetAction is built and stored with m0
                // only when the slot still holds the marker T.j_2.a, so later passes reuse the
                // same callback.
                Object toastDismiss = composer.P();
                if (toastDismiss == empty) {
                    toastDismiss = new StateResetAction(mutableState2, 21);
                    composer.m0(toastDismiss);
                }
                composer.p(false);
                ScreenComponents.ToastMessage(str5, (Function0) toastDismiss, composer, 48);
            }
            composer.p(false);
            composer.b0(-623325330);
            X_2 mutableState3 = this.$updateInfo;
            HardUpdate hardUpdate = (HardUpdate) mutableState3.getValue();
            LoginViewModel loginViewModel2 = this.$loginViewModel;
            if (hardUpdate != null) {
                // A hard update gets the single-button dialog with UpdateConfirmAction 0 on
                // updateInfo. Null is passed for the second label and the dismiss callback, so
                // only the confirm action is wired.
                TypefaceBase.ConfirmDialog("singleButton", "「範例商店」最新版本現己供下載。", "確認", null, new UpdateConfirmAction(0, mutableState3, loginViewModel2), null, composer, 438, 40);
            }
            composer.p(false);
            composer.b0(-623310649);
            X_2 mutableState4 = this.$updateState;
            SoftUpdate softUpdate = (SoftUpdate) mutableState4.getValue();
            if (softUpdate != null) {
                UpdateConfirmAction confirmAction = new UpdateConfirmAction(1, mutableState4, loginViewModel2);
                composer.b0(-623295615);
                // Unlike the other remembered callbacks, this one is also rebuilt when composer.f
                // reports that updateState changed, so the later action always resets the state
                // object currently passed in.
                boolean changed = composer.f(mutableState4);
                Object laterAction = composer.P();
                if (changed || laterAction == empty) {
                    laterAction = new StateResetAction(mutableState4, 22);
                    composer.m0(laterAction);
                }
                composer.p(false);
                TypefaceBase.ConfirmDialog("twoButton", "「範例商店」最新版本現己供下載。", "立即更新", "稍後再說", confirmAction, (Function0) laterAction, composer, 3510, 0);
            }
            composer.p(false);
            composer.b0(-623291332);
            X_2 mutableState5 = this.$showRetry;
            if (((Boolean) mutableState5.getValue()).booleanValue()) {
                // Retry and dismiss get separate cached StateResetAction objects, selectors 23 and
                // 24, both bound to showRetry.
                String retryText = StringResources.stringResource(2131886525, composer);
                composer.b0(-623288925);
                Object retryAction = composer.P();
                if (retryAction == empty) {
                    retryAction = new StateResetAction(mutableState5, 23);
                    composer.m0(retryAction);
                }
                Function0 callback = (Function0) retryAction;
                composer.p(false);
                composer.b0(-623285223);
                Object dismissAction = composer.P();
                if (dismissAction == empty) {
                    dismissAction = new StateResetAction(mutableState5, 24);
                    composer.m0(dismissAction);
                }
                composer.p(false);
                TypefaceBase.ConfirmCancelDialog(retryText, null, null, false, null, callback, (Function0) dismissAction, composer, 1772544, 22);
            }
            composer.p(false);
            androidx.lifecycle.v_2 lifecycleOwner = this.$this_CollectWhenStarted;
            AppEventViewModel appEventViewModel = this.$appEventViewModel;
            X_2 mutableState6 = this.$pendingEvent;
            // This call passes the lifecycle owner as its last argument and hands the effect the
            // pendingEvent, updateInfo, updateState and showRetry states. The next call passes
            // Unit.INSTANCE instead, together with the dialog and toast states.
            T.p_2.f(composer, new CollectAppEventsWhenStarted(lifecycleOwner, appEventViewModel, mutableState6, mutableState3, mutableState4, mutableState5, null), lifecycleOwner);
            T.p_2.f(composer, new CollectNavigationFlow(loginViewModel2, this.$context, this.$navController, this.$showDialog, mutableState2, null), Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
