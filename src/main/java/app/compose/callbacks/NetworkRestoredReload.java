/*
 * Reacts to a network-restored flag by clearing the matching saved-state entry on the navigation
 * back-stack entry and reloading the view model's WebView. The Boolean is fixed when the instance
 * is built, and create copies it along with the entry and view model, so each run sees the value
 * it was built with.
 */
package app.compose.callbacks;

import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

public final class NetworkRestoredReload extends T8.i_2 implements b9.n_2 {
    public final Boolean networkRestored;
    public final NavBackStackEntry navController;
    public final HomeECWebViewViewModel viewModel;

    public NetworkRestoredReload(Boolean bool, NavBackStackEntry navController, HomeECWebViewViewModel homeECWebViewViewModel, R8.e_2 continuation) {
        super(2, continuation);
        this.networkRestored = bool;
        this.navController = navController;
        this.viewModel = homeECWebViewViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        NavBackStackEntry navController = this.navController;
        HomeECWebViewViewModel homeECWebViewViewModel = this.viewModel;
        return new NetworkRestoredReload(this.networkRestored, navController, homeECWebViewViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NetworkRestoredReload networkRestoredReload = (NetworkRestoredReload) create(obj, R8.e_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = N8.s_2.a;
        networkRestoredReload.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // networkRestored is a boxed Boolean that may be null, so it is passed to c9.m_2.a with
        // Boolean.TRUE instead of being unboxed directly.
        if (c9.m_2.a(this.networkRestored, Boolean.TRUE)) {
            Log.d("Jonnn", "MainScreen network_restored=true, reloading WebView");
            NavBackStackEntry navController = this.navController;
            if (navController != null) {
                SavedStateHandle savedStateHandle = navController.getSavedStateHandle();
                if (savedStateHandle != null) {
                    // Setting the key to null consumes the flag in the saved state, so a later
                    // read of that key there no longer finds true.
                    savedStateHandle.set("network_restored", null);
                }
            }
            WebView webView = this.viewModel.webView;
            if (webView != null) {
                // A missing back-stack entry or missing WebView only skips its own step, so the
                // reload still happens without an entry.
                webView.reload();
            }
        }
        return N8.s_2.a;
    }
}
