/*
 * Watches for a logged-in to logged-out change that an explicit logout did not start, and answers
 * it by posting a JavascriptCallRunnable onto the view model's WebView. Each run reads three
 * shared flags, previousLoggedIn, isLoggedIn and isLoggingOut. It then writes the current
 * isLoggedIn back into previousLoggedIn, so the flags carry state between runs and the reaction
 * fires once per change.
 */
package app.compose.callbacks;

import T.X_2;

import android.util.Log;
import android.webkit.WebView;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import app.home.tasks.JavascriptCallRunnable;

public final class LogoutWatcher extends T8.i_2 implements b9.n_2 {
    public final X_2 isLoggedIn;
    public final X_2 isLoggingOut;
    public final X_2 previousLoggedIn;
    public final HomeECWebViewViewModel viewModel;

    public LogoutWatcher(HomeECWebViewViewModel homeECWebViewViewModel, X_2 previousLoggedIn, X_2 isLoggedIn, X_2 isLoggingOut, R8.e_2 continuation) {
        super(2, continuation);
        this.viewModel = homeECWebViewViewModel;
        this.previousLoggedIn = previousLoggedIn;
        this.isLoggedIn = isLoggedIn;
        this.isLoggingOut = isLoggingOut;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        X_2 isLoggedIn = this.isLoggedIn;
        // create ignores obj and builds a fresh instance over the same four captured references,
        // so every run reads and writes the same shared flags.
        return new LogoutWatcher(this.viewModel, this.previousLoggedIn, isLoggedIn, this.isLoggingOut, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LogoutWatcher logoutWatcher = (LogoutWatcher) create(obj, R8.e_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = N8.s_2.a;
        logoutWatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        X_2 previousLoggedIn = this.previousLoggedIn;
        // Example: previous true, current false and not logging out runs the branch. With
        // isLoggingOut true the change is skipped, and since previousLoggedIn is still overwritten
        // below, it is not retried on a later run.
        if (((Boolean) previousLoggedIn.getValue()).booleanValue() && !((Boolean) this.isLoggedIn.getValue()).booleanValue() && !((Boolean) this.isLoggingOut.getValue()).booleanValue()) {
            Log.d("Jonnn", "User was logged out (e.g. token refresh failed). Triggering onNativeLogout()...");
            HomeECWebViewViewModel viewModel = this.viewModel;
            Log.d("Jonnn", "Call onNativeLogout JS");
            WebView webView = viewModel.webView;
            if (webView != null) {
                // post queues the runnable on the WebView's UI thread; with no WebView nothing is
                // sent.
                webView.post(new JavascriptCallRunnable(viewModel, 1));
            }
        }
        previousLoggedIn.setValue(((Boolean) this.isLoggedIn.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
        return N8.s_2.a;
    }
}
