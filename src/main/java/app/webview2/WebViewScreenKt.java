/*
 * Composable that builds the web view screen. It resolves a CustomWebViewViewModel from the local
 * ViewModelStoreOwner, registers WebViewEvents and a lifecycle observer effect, and then lays out
 * a Column holding a full-size box for the WebView. Inside the box, a back action is registered
 * only while the URL state flow's value is true. The WebView itself comes from a WebViewFactory
 * given the application context. At the end it stores a ScreenContentLambda carrying every
 * argument, so the screen can be run again with the same inputs.
 */
package app.webview2;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.compose.callbacks.LifecycleObserverEffect;
import app.compose.callbacks.ScreenContentLambda;
import app.settings.NavigateBackAction;

import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Main Webview Container
 */
public abstract class WebViewScreenKt {

    public static final void WebViewScreen(MainViewModel mainViewModel, CustomWebViewViewModel customWebViewViewModel, PayViewModel payViewModel, String str, androidx.navigation.A_2 rootNavController, T.o_2 composer, int i) {
        c9.m_2.e(mainViewModel, "mainViewModel");
        c9.m_2.e(payViewModel, "payViewModel");
        c9.m_2.e(rootNavController, "rootNavController");
        composer.d0(1567936879);
        composer.c0(1890788296);
        androidx.lifecycle.ViewModelStoreOwner storeOwner = f2.a_2.a(composer);
        // Fails immediately when no store owner exists, because the view model cannot be resolved
        // without one.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The factory is built from the store owner and passed to the resolver together with the
        // creation extras below.
        androidx.lifecycle.ViewModelProvider.Factory createHiltViewModelFactory = Na.d_2.u(storeOwner, composer);
        composer.c0(1729797275);
        // A store owner that offers default creation extras supplies them; any other owner gets
        // the fixed default from e2.a_2.b.
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : e2.a_2.b;
        androidx.lifecycle.ViewModel resolvedViewModel = f3.g_2.S(CustomWebViewViewModel.class, storeOwner, createHiltViewModelFactory, creationExtras, composer);
        composer.p(false);
        composer.p(false);
        // From here on, this resolved instance is the one used for events, back handling, the
        // factory and the restart lambda.
        CustomWebViewViewModel customWebViewViewModel3 = (CustomWebViewViewModel) resolvedViewModel;
        Log.d("Jorra", "ActivitysWebView");
        // The application context is taken rather than the activity, and it is what WebViewFactory
        // receives.
        Context applicationContext = ((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        WebViewPayScreenKt.WebViewEvents(mainViewModel, customWebViewViewModel3, rootNavController, composer.real, 0);

        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(c2.a_2.a);
        // LifecycleObserverEffect receives the lifecycle owner together with the str argument.
        T.p_2.c(lifecycleOwner, new LifecycleObserverEffect(lifecycleOwner, str, 1), composer);
        // The flow's value is cast to Boolean below, so the flow must emit Boolean values; a null
        // value would throw on unboxing.
        androidx.compose.runtime.State backEnabled = T.p_2.o(customWebViewViewModel3.getUrlStateFlow(), composer);
        // A new instance on each composition, shared only with the WebViewFactory created below.
        c9.y_2 ref = new c9.y_2();
        h0.m_2 modifier = h0.m_2.b;
        // Column measure policy, built once and applied to the node through setMeasurePolicy.
        D.A_2 columnPolicy = D.y_2.a(D.l.c, h0.c_2.l, composer, 0);

        // Column node
        int hashCode = T.p_2.u(composer);
        T.l0_2 localMap = composer.l();
        h0.p_2 columnModifier = h0.a_2.d(composer, modifier);
        H0.j_2.e0.getClass();
        H0.B_2 nodeFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(nodeFactory);
        } else {
            composer.p0();
        }
        H0.h setMeasurePolicy = H0.i_2.e;
        T.p_2.H(composer, setMeasurePolicy, columnPolicy);
        H0.h setLocalMap = H0.i_2.d;
        T.p_2.H(composer, setLocalMap, localMap);
        H0.h setCompositeKeyHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), hashCode)) {
            m1.c_2.m(hashCode, composer, hashCode, setCompositeKeyHash);
        }
        H0.h setModifier = H0.i_2.c;
        T.p_2.H(composer, setModifier, columnModifier);

        // Full-size box node holding the WebView
        h0.p_2 fillMaxSize = D.o0_2.c;
        // The box uses the same node factory and setter objects as the column, with its own
        // policy, local map and key hash.
        F0.Q_2 boxPolicy = D.r_2.e(h0.c_2.a, false);
        int hashCode1 = T.p_2.u(composer);
        T.l0_2 localMap1 = composer.l();
        h0.p_2 boxModifier = h0.a_2.d(composer, fillMaxSize);
        composer.f0();
        if (composer.D()) {
            composer.k(nodeFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, setMeasurePolicy, boxPolicy);
        T.p_2.H(composer, setLocalMap, localMap1);
        if (composer.D() || !c9.m_2.a(composer.P(), hashCode1)) {
            m1.c_2.m(hashCode1, composer, hashCode1, setCompositeKeyHash);
        }
        T.p_2.H(composer, setModifier, boxModifier);

        composer.b0(305931021);
        // Only while this is true is WebViewBackAction kind 0 registered, which reloads or leaves
        // without destroying the WebView.
        if ((Boolean) backEnabled.getValue()) {
            Na.m_2.a(true, new WebViewBackAction(customWebViewViewModel3, rootNavController, 0), composer, 0);
        }
        composer.p(false);
        // The WebView fills the box through the same fillMaxSize modifier the box itself uses.
        h1.j_2.a(new WebViewFactory(ref, str, customWebViewViewModel3, rootNavController, applicationContext), fillMaxSize, null, composer, 48, 4);
        composer.p(true);
        composer.p(true);
        // Registered after the column is closed, with false and a NavigateBackAction on the root
        // controller.
        Na.m_2.a(false, new NavigateBackAction(rootNavController, 4), composer, 0);
        T.q0_2 scope = composer.t();
        if (scope != null) {
            // Captures all arguments plus the changed flags i, so a rerun gets identical inputs.
            scope.d = new ScreenContentLambda(mainViewModel, customWebViewViewModel3, payViewModel, str, rootNavController, i);
        }
    }
}
