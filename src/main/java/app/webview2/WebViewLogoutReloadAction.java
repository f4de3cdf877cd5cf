/*
 * Spots a logout that was not requested and reloads the web view. It compares the previous
 * logged-in flag with the current token flag. When the user was logged in, now has no token and no
 * logout was requested, it sends LoginSuccessEvent to the view model. In every case it then copies
 * the token flag into the logged-in state, so the next run compares against this result.
 */
package app.webview2;

import android.util.Log;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

public final class WebViewLogoutReloadAction extends T8.i_2 implements b9.n_2 {
    public final T.X_2 $loggedInState;
    public final T.X_2 $logoutState;
    public final T.X_2 $tokenState;
    public final CustomWebViewViewModel $viewModel;

    public WebViewLogoutReloadAction(CustomWebViewViewModel customWebViewViewModel, T.X_2 loggedInState, T.X_2 tokenState, T.X_2 logoutState, R8.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = customWebViewViewModel;
        this.$loggedInState = loggedInState;
        this.$tokenState = tokenState;
        this.$logoutState = logoutState;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new WebViewLogoutReloadAction(this.$viewModel, this.$loggedInState, this.$tokenState, this.$logoutState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewLogoutReloadAction) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Example: loggedIn true, token false, logout false sends the event. With logout true, or
        // with token still true, nothing is sent.
        if (Boolean.valueOf(((Boolean) this.$loggedInState.getValue()).booleanValue()).booleanValue() && !Boolean.valueOf(((Boolean) this.$tokenState.getValue()).booleanValue()).booleanValue() && !((Boolean) this.$logoutState.getValue()).booleanValue()) {
            Log.d("Zandor", "User was logged out (e.g. token refresh failed). Reloading WebView...");
            this.$viewModel.sendEvent(LoginSuccessEvent.INSTANCE);
        }
        // This update runs after the check, so the check sees the old value. Doing it first would
        // make loggedIn equal token, and the condition could never hold.
        this.$loggedInState.setValue(Boolean.valueOf(((Boolean) this.$tokenState.getValue()).booleanValue()));
        return N8.s_2.a;
    }
}
