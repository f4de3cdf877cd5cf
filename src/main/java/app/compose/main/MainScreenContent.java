/*
 * Builds the main screen body on each composition: the app nav host first, then up to four
 * dialogs, then four effects keyed on routes, deeplink text, the coroutine scope and the
 * lifecycle. Whether each dialog shows depends on the state objects passed in and on the mError
 * flag of MainViewModel, so closing one means resetting its value. The same navController,
 * MainViewModel and route set are shared by the nav host and the effects.
 */
package app.compose.main;

import T.X0_2;

import android.content.Context;

import com.gc.pxgo.compose.application.AppEventViewModel;
import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;

import java.util.Set;

public final class MainScreenContent implements b9.n_2 {
    public final androidx.navigation.A_2 navController;
    public final MainViewModel mainViewModel;
    public final LoginStateViewModel loginStateViewModel;
    public final T.X_2 optionalUpdateState;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final T.X_2 requiredUpdateState;
    public final T.X_2 dialogVisible;
    public final Context context;
    public final androidx.compose.runtime.State textState;
    public final ua.y_2 coroutineScope;
    public final AppEventViewModel appEventViewModel;

    public MainScreenContent(androidx.navigation.A_2 navController, MainViewModel mainViewModel, LoginStateViewModel loginStateViewModel, T.X_2 optionalUpdateState, androidx.lifecycle.LifecycleOwner lifecycleOwner, T.X_2 requiredUpdateState, T.X_2 dialogVisible, Context context, androidx.compose.runtime.State textState, ua.y_2 coroutineScope, AppEventViewModel appEventViewModel) {
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.loginStateViewModel = loginStateViewModel;
        this.optionalUpdateState = optionalUpdateState;
        this.lifecycleOwner = lifecycleOwner;
        this.requiredUpdateState = requiredUpdateState;
        this.dialogVisible = dialogVisible;
        this.context = context;
        this.textState = textState;
        this.coroutineScope = coroutineScope;
        this.appEventViewModel = appEventViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        T.o_2 composer = (T.o_2) composerObj;
        // Only bits 0, 1 and 3 of changed are kept: a changed of 14 becomes 10, which is not 2, so
        // the body composes.
        int changed = ((Number) changedObj).intValue() & 11;
        kotlin.Unit unit = N8.s_2.a;
        if (changed == 2 && composer.E()) {
            composer.V();
        } else {
            LoginStateViewModel loginStateViewModel = this.loginStateViewModel;
            androidx.navigation.A_2 navController = this.navController;
            MainViewModel mainViewModel = this.mainViewModel;
            nav.NavHostKt.AppNavHost(navController, mainViewModel, loginStateViewModel, composer, 584);
            // available is true only when the current connection state is the Available singleton;
            // any other value gives false.
            boolean available = (connectivity.ConnectionState) netstate.ConnectionStateKt.connectionState(composer).getValue() == connectivity.Available.INSTANCE;

            // Required update: a single confirm button
            composer.b0(-1608395699);
            T.X_2 requiredUpdateState = this.requiredUpdateState;
            // Shown only while the state holds a non-null value. Selector 0 on UpdateDialogAction
            // tells it apart from the optional dialog's selector 1.
            if ((app.bootstrap.HardUpdate) requiredUpdateState.getValue() != null) {
                // Null is passed for the second button label and for the dismiss action, so this
                // dialog offers only its confirm action.
                Na.d_2.a("singleButton",
                        "\u300c\u7bc4\u4f8b\u5546\u5e97\u300d\u6700\u65b0\u7248\u672c\u73fe\u5df1\u4f9b\u4e0b\u8f09\u3002",
                        "\u78ba\u8a8d", null, new UpdateDialogAction(requiredUpdateState, mainViewModel, 0), null, composer, 438, 40);
            }
            composer.p(false);

            // Optional update: update now or later
            composer.b0(-1608381178);
            T.X_2 optionalUpdateState = this.optionalUpdateState;
            // The optional update is read once here, and its dialog shows only while this value is
            // non-null.
            app.bootstrap.SoftUpdate optionalUpdate = (app.bootstrap.SoftUpdate) optionalUpdateState.getValue();
            Object emptyMarker = T.j_2.a;
            if (optionalUpdate != null) {
                UpdateDialogAction confirm = new UpdateDialogAction(optionalUpdateState, mainViewModel, 1);
                composer.b0(-1608366299);
                // The dismiss StateResetAction with index 0 is rebuilt only when
                // composer.f(optionalUpdateState) returns true or composer.P() returned the
                // marker; otherwise the stored action is reused.
                boolean stateChanged = composer.f(optionalUpdateState);
                Object remembered = composer.P();
                if (stateChanged || remembered == emptyMarker) {
                    remembered = new StateResetAction(optionalUpdateState, 0);
                    composer.m0(remembered);
                }
                b9.a_2 dismiss = (b9.a_2) remembered;
                composer.p(false);
                // Unlike the required dialog, this one receives two button labels, with confirm
                // and dismiss passed in that order.
                Na.d_2.a("twoButton",
                        "\u300c\u7bc4\u4f8b\u5546\u5e97\u300d\u6700\u65b0\u7248\u672c\u73fe\u5df1\u4f9b\u4e0b\u8f09\u3002",
                        "\u7acb\u5373\u66f4\u65b0", "\u7a0d\u5f8c\u518d\u8aaa", confirm, dismiss, composer, 3510, 0);
            }
            composer.p(false);

            composer.b0(-1608362059);
            T.X_2 dialogVisible = this.dialogVisible;
            if ((Boolean) dialogVisible.getValue()) {
                // Message and button text are looked up by resource id through M3.n_2.L; the same
                // button id is reused by the error alert below.
                String message = M3.n_2.L(2131886525, composer);
                String button = M3.n_2.L(2131886492, composer);
                composer.b0(-1608353411);
                Object remembered = composer.P();
                // This dismiss action is not keyed and is created only when nothing is stored;
                // StateResetAction with index 1 acts on dialogVisible.
                if (remembered == emptyMarker) {
                    remembered = new StateResetAction(dialogVisible, 1);
                    composer.m0(remembered);
                }
                b9.a_2 dismiss = (b9.a_2) remembered;
                composer.p(false);
                Na.d_2.a("singleButton", message, button, null, dismiss, null, composer, 24582, 40);
            }
            composer.p(false);

            // availableState wraps the latest available value, so LifecycleEffect receives a state
            // rather than the plain boolean.
            T.X_2 availableState = T.p_2.E(available, composer);
            androidx.compose.runtime.State alertState = T.p_2.o(mainViewModel.getMError(), composer);
            composer.b0(-1608335302);
            if ((Boolean) alertState.getValue()) {
                // Confirming clears the flag, which closes the alert.
                Na.d_2.a("singleButton", M3.n_2.L(2131886112, composer), M3.n_2.L(2131886492, composer), null, () -> {
                            mainViewModel.getMError().setValue(false);
                            return kotlin.Unit.INSTANCE;
                        }, null,
                        composer, 24582, 40);
            }
            // The route set with "splash" and "network" is built once and stored, then shared by
            // RouteEffect and LifecycleEffect.
            Object routes = l2.a_2.e(composer, false, -1608314052);
            if (routes == emptyMarker) {
                routes = O8.l.D0(new String[]{"splash", "network"});
                composer.m0(routes);
            }
            Set set = (Set) routes;
            composer.p(false);

            Context context = this.context;
            // RouteEffect and ScopeEffect get the constant unit as key, DeeplinkUrlHandler gets
            // the current deeplink text and LifecycleEffect gets the lifecycle owner, so only
            // those two keys can differ between compositions.
            T.p_2.f(composer, new RouteEffect(context, navController, set, null), unit);
            androidx.compose.runtime.State textState = this.textState;
            String text = (String) textState.getValue();
            T.p_2.f(composer, new DeeplinkUrlHandler(textState, mainViewModel, null), text);
            ua.y_2 coroutineScope = this.coroutineScope;
            T.p_2.f(composer, new ScopeEffect(coroutineScope, navController, null), unit);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            AppEventViewModel appEventViewModel = this.appEventViewModel;
            // LifecycleEffect gets the same required, optional and dialogVisible states that drive
            // the dialogs above, along with the route set and the coroutine scope.
            T.p_2.f(composer, new LifecycleEffect(lifecycleOwner, availableState, mainViewModel, navController, set, appEventViewModel, coroutineScope, requiredUpdateState, optionalUpdateState, dialogVisible, null), lifecycleOwner);
        }
        return unit;
    }
}
