/*
 * Holds three composable bodies chosen by selector, and each one reads first and second as
 * different types. Selector 0 gathers navigation, the current route, a stored coroutine scope,
 * deeplink text, an AppEventViewModel and three dialog states into a MainScreenContent drawn
 * through TintedFrame. Selector 1 emits a node for the filled modifier and passes second's a field
 * to n1_2.b inside it. Any other selector hands Q.Z_2.g a click callback wrapping first and a
 * ButtonContentLambda built from second. All three skip their body when (changed & 11) == 2 and
 * composer.E() is true.
 */
package app.compose.main;

import D.f0_2;
import D.o0_2;

import O.S0_2;
import O.n1_2;

import T.X0_2;
import T.l0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gc.pxgo.compose.application.AppEventViewModel;
import com.gc.pxgo.compose.application.ECApplication;
import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class ContentLambda implements b9.n_2 {

    public final int selector;
    public final java.lang.Object first;
    public final java.lang.Object second;

    public ContentLambda(Object first, int selector, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed;
        Object emptyMarker = T.j_2.a;
        kotlin.Unit unit = N8.s_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0: {
                T.o_2 composer = (T.o_2) composerObj;

                changed = ((Number) changedObj).intValue();
                int skipBits = changed & 11;
                // Worked case: changed 2 with composer.E() true goes to composer.V(); changed 3
                // gives 3 & 11 = 3 and composes the body.
                if (skipBits != 2 || !composer.E()) {
                    e5.a_2.b(e5.c_2.a(composer), o0.r_2.d, false, 6);
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());

                    // The controller from O3.c_2.M is the one shared by the back-stack read below
                    // and by MainScreenContent.
                    androidx.navigation.A_2 navController = O3.c_2.M(new androidx.navigation.N_2[0], composer);
                    androidx.navigation.NavDestination destination;
                    String route;

                    c9.m_2.e(navController, "<this>");
                    composer.c0(-120375203);
                    // The route is read from the state built over navController.D; it stays null
                    // when the back stack has no entry or the entry has no destination.
                    androidx.compose.runtime.State backStackState = T.p_2.n(navController.D, null, null, composer, 56, 2);
                    composer.p(false);
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) backStackState.getValue();
                    if (entry != null && (destination = entry.getDestination()) != null) {
                        route = destination.getRoute();
                    } else {
                        route = null;
                    }
                    e5.a_2 systemUiController = e5.c_2.a(composer);
                    // The coroutine scope is created only when composer.P() returns the T.j_2.a
                    // marker, and is then handed to composer.m0, so later compositions reuse the
                    // stored scope.
                    java.lang.Object scopeObj = composer.P();
                    if (scopeObj == emptyMarker) {
                        scopeObj = T.p_2.q(composer);
                        composer.m0(scopeObj);
                    }
                    ua.y_2 coroutineScope = (ua.y_2) scopeObj;
                    androidx.compose.runtime.State textState = T.p_2.o(ECApplication.Companion.getDeeplinkUrlData(), composer);

                    composer.c0(1890788296);
                    ViewModelStoreOwner storeOwner = f2.a_2.a(composer);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    androidx.lifecycle.ViewModelProvider.Factory factory = Na.d_2.u(storeOwner, composer);
                    composer.c0(1729797275);
                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory; otherwise e2.a_2.b is used.
                    androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : e2.a_2.b;
                    androidx.lifecycle.ViewModel viewModel = f3.g_2.S(AppEventViewModel.class, storeOwner, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    AppEventViewModel appEventViewModel = (AppEventViewModel) viewModel;
                    // The required and optional update states come from the same e0.l.c call with
                    // no inputs, differing only in the IndexedLambda index: 1 for required, 2 for
                    // optional.
                    T.X_2 requiredUpdateState = (T.X_2) e0.l.c(new Object[0], new common.IndexedLambda(1), composer, 56);

                    T.X_2 optionalUpdateState = (T.X_2) e0.l.c(new Object[0], new common.IndexedLambda(2), composer, 56);
                    composer.b0(-1150642467);

                    java.lang.Object dialogObj = composer.P();
                    if (dialogObj == emptyMarker) {
                        // The dialog flag starts false and is stored once, so later compositions
                        // keep the same object that MainScreenContent's dismiss action and
                        // LifecycleEffect receive.
                        dialogObj = T.p_2.z(Boolean.FALSE);
                        composer.m0(dialogObj);
                    }
                    T.X_2 dialogVisible = (T.X_2) dialogObj;
                    composer.p(false);
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(c2.a_2.a);
                    composer.b0(-1150638702);
                    // The two composer.f results are joined with | rather than ||, so both keys
                    // are always checked; the DeferredActionLambda is rebuilt when either route or
                    // systemUiController changed.
                    boolean keysChanged = composer.f(route) | composer.f(systemUiController);
                    java.lang.Object actionObj = composer.P();
                    if (keysChanged || actionObj == emptyMarker) {
                        actionObj = new app.compose.nav.DeferredActionLambda(route, 1, systemUiController);
                        composer.m0(actionObj);
                    }
                    b9.a_2 action = (b9.a_2) actionObj;
                    composer.p(false);
                    T.p_2.i(action, composer);
                    // first is cast to MainViewModel and second to LoginStateViewModel here, so
                    // selector 0 must be built with those types.
                    app.util2.AppHelpersKt.TintedFrame(o0.r_2.b, b0.e_2.d(-899461545, new MainScreenContent(navController, (MainViewModel) first, (LoginStateViewModel) second, optionalUpdateState, lifecycleOwner, requiredUpdateState, dialogVisible, context, textState, coroutineScope, appEventViewModel), composer), composer.real, 54);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                T.o_2 composer = (T.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                if ((changed & 11) != 2 || !composer.E()) {
                    h0.p_2 modifier = (h0.p_2) first;
                    h0.p_2 filled = o0_2.c(modifier, 1.0f);
                    F0.Q_2 measurePolicy = D.r_2.e(h0.c_2.a, false);


                    int compositeKey = T.p_2.u(composer);
                    l0_2 locals = composer.l();
                    h0.p_2 materialized = h0.a_2.d(composer, filled);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory = H0.i_2.b;
                    // When composer.D() (inserting) is true, a new node is created from nodeFactory. Otherwise
                    // the existing one is reused through composer.p0().
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, H0.i_2.e, measurePolicy);
                    T.p_2.H(composer, H0.i_2.d, locals);
                    H0.h setKey = H0.i_2.f;
                    // The composite key is written only while inserting or when composer.P()
                    // differs from it: a stored 42 with a current key of 42 skips the call.
                    if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(compositeKey))) {
                        m1.c_2.m(compositeKey, composer, compositeKey, setKey);
                    }
                    T.p_2.H(composer, H0.i_2.c, materialized);
                    D.v_2 boxScope = D.v_2.b;
                    // second must be an S0_2. Its a field is the first argument, and the modifier
                    // placed by boxScope.c at h0.c_2.e, X6.l0_2.y(16) and a d1.k(3) are among the
                    // rest.
                    n1_2.b(((S0_2) second).a, boxScope.c(modifier, h0.c_2.e), 0L, X6.l0_2.y(16), null, null, null, 0L, null, new d1.k(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130548);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                T.o_2 composer = (T.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                if ((changed & 11) != 2 || !composer.E()) {
                    composer.b0(577917544);
                    // first must be a b9.a_2. Its CallbackWrapper with index 13 is rebuilt only
                    // when composer.f(onClick) returns true or nothing is stored yet, so an
                    // unchanged onClick keeps the same wrapper.
                    b9.a_2 onClick = (b9.a_2) first;
                    boolean clickChanged = composer.f(onClick);
                    java.lang.Object clickObj = composer.P();
                    if (clickChanged || clickObj == emptyMarker) {
                        clickObj = new app.auth.CallbackWrapper(onClick, 13);
                        composer.m0(clickObj);
                    }
                    b9.a_2 callback = (b9.a_2) clickObj;
                    composer.p(false);
                    androidx.compose.ui.graphics.Shape shapeColor = o0.x_2.b;
                    f0_2 contentPadding = Q.s_2.a;
                    // second is cast to String and given to ButtonContentLambda with index 2. That
                    // content goes to Q.Z_2.g with callback, o0.x_2.b and Q.s_2.a(o0.r_2.d,
                    // composer).
                    Q.Z_2.g(callback, null, false, shapeColor, Q.s_2.a(o0.r_2.d, composer), null, null, null, null, b0.e_2.d(1686475507, new app.ui.compose.ButtonContentLambda((java.lang.String) second, 2), composer), composer, 805309440, 486);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
