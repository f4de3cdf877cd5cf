/*
 * Runs checks on resume that decide whether the home WebView must be reloaded or told about a
 * native logout. It compares wasLoggedIn with isLoggedIn, then tests isColdStartDeeplink and
 * isNativeLogoutSuccess separately, so one run can take more than one action. Reloads are not done
 * inline: ReloadAndClearFlag and ReloadWebView instances are passed with the captured scope to
 * ua.A_2.u. The native-logout case instead posts a JavascriptCallRunnable straight to the WebView
 * and resets the login view model's nativeLogoutSuccess.
 */
package app.compose.callbacks;

import T.X_2;

import android.util.Log;
import android.webkit.WebView;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import app.home.tasks.JavascriptCallRunnable;

public final class ResumeStateCheck extends T8.i_2 implements b9.n_2 {
    public final ua.y_2 scope;
    public final X_2 isColdStartDeeplink;
    public final X_2 isLoggedIn;
    public final X_2 isNativeLogoutSuccess;
    public final LoginStateViewModel loginStateViewModel;
    public final MainViewModel mainViewModel;
    public final HomeECWebViewViewModel viewModel;
    public final X_2 wasLoggedIn;

    public ResumeStateCheck(ua.y_2 coroutineScope, HomeECWebViewViewModel homeECWebViewViewModel, LoginStateViewModel loginStateViewModel, X_2 wasLoggedIn, X_2 isLoggedIn, X_2 isNativeLogoutSuccess, X_2 isColdStartDeeplink, MainViewModel mainViewModel, R8.e_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.viewModel = homeECWebViewViewModel;
        this.loginStateViewModel = loginStateViewModel;
        this.wasLoggedIn = wasLoggedIn;
        this.isLoggedIn = isLoggedIn;
        this.isNativeLogoutSuccess = isNativeLogoutSuccess;
        this.isColdStartDeeplink = isColdStartDeeplink;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        HomeECWebViewViewModel homeECWebViewViewModel = this.viewModel;
        X_2 isLoggedIn = this.isLoggedIn;
        return new ResumeStateCheck(this.scope, homeECWebViewViewModel, this.loginStateViewModel, this.wasLoggedIn, isLoggedIn, this.isNativeLogoutSuccess, this.isColdStartDeeplink, this.mainViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResumeStateCheck resumeStateCheck = (ResumeStateCheck) create(obj, R8.e_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = N8.s_2.a;
        resumeStateCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // hasChanged is true for a mismatch in either direction, e.g. was false and now true after
        // a login, or was true and now false.
        boolean hasChanged = ((Boolean) this.wasLoggedIn.getValue()).booleanValue() != ((Boolean) this.isLoggedIn.getValue()).booleanValue();
        Log.d("Jonnn", "ON_RESUME_isLoggedIn: " + ((Boolean) this.isLoggedIn.getValue()).booleanValue() + ", last: " + ((Boolean) this.wasLoggedIn.getValue()).booleanValue() + ", hasChanged: " + hasChanged);
        Log.d("Jonnn", "isNativeLogoutSuccess: " + ((Boolean) this.isNativeLogoutSuccess.getValue()).booleanValue());
        Log.d("Jonnn", "isColdStartDeeplink: " + ((Boolean) this.isColdStartDeeplink.getValue()).booleanValue());
        if (((Boolean) this.isColdStartDeeplink.getValue()).booleanValue()) {
            Log.d("Jonnn", "Cold start deeplink detected! Reloading and consuming flag...");
            // The flag is cleared by ReloadAndClearFlag when it runs, not here, so the value read
            // above stays set until then.
            ua.A_2.u(this.scope, null, null, new ReloadAndClearFlag(null, this.mainViewModel, this.viewModel), 3);
        }
        // A native logout blocks the login-change reload: with was true, now false and
        // isNativeLogoutSuccess true, hasChanged is true but only the JS branch below runs. A
        // cold-start reload can still be handed off in the same run.
        if (hasChanged && !((Boolean) this.isNativeLogoutSuccess.getValue()).booleanValue()) {
            Log.d("Jonnn", "Login state has changed since last resume! Reloading...");
            ua.A_2.u(this.scope, null, null, new ReloadWebView(this.viewModel, null), 3);
        }
        if (((Boolean) this.isNativeLogoutSuccess.getValue()).booleanValue()) {
            Log.d("Jonnn", "Call onNativeLogout JS");
            WebView webView = this.viewModel.webView;
            if (webView != null) {
                webView.post(new JavascriptCallRunnable(this.viewModel, 1));
            }
            // The reset goes to the login view model's nativeLogoutSuccess flow, not to the
            // isNativeLogoutSuccess field read above, which this class never writes.
            kotlinx.coroutines.flow.MutableStateFlow nativeLogoutSuccess = this.loginStateViewModel.nativeLogoutSuccess;
            nativeLogoutSuccess.setValue(Boolean.FALSE);
        }
        return N8.s_2.a;
    }
}
