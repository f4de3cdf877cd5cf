/*
 * Collects login status events. For each LoginSuccess, it launches a LoginSuccessContinuation in
 * the given scope, built from the captured view models, context, reload flag and login state.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.util.Log;

import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import app.auth.events.LoginStatus;
import app.auth.events.LoginSuccess;

public final class LoginResultCollector implements xa.i_2 {
    public final ua.y_2 scope;
    public final HomeECWebViewViewModel homeViewModel;
    public final boolean reload;
    public final MainViewModel mainViewModel;
    public final Context context;
    public final MutableState loginState;

    public LoginResultCollector(ua.y_2 scope, HomeECWebViewViewModel homeViewModel, boolean reload, MainViewModel mainViewModel, Context context, MutableState loginState) {
        this.scope = scope;
        this.homeViewModel = homeViewModel;
        this.reload = reload;
        this.mainViewModel = mainViewModel;
        this.context = context;
        this.loginState = loginState;
    }

    @Override
    public final Object emit(Object obj, R8.e_2 continuation) {
        // Any value that is not a LoginStatus throws ClassCastException here.
        LoginStatus event = (LoginStatus) obj;
        Log.d("Firebase機制測試", "MainScreen_loginProcessResultEventFlow_event: " + event);
        // Every event is logged, but only a LoginSuccess leads to further work; other LoginStatus
        // values stop here.
        if (event instanceof LoginSuccess) {
            // ua.A_2.u receives this.scope, two nulls, the continuation and the int 3. The
            // trailing null given to LoginSuccessContinuation fills its last parameter.
            ua.A_2.u(this.scope, null, null, new LoginSuccessContinuation(this.homeViewModel, this.reload, this.mainViewModel, this.context, this.loginState, null), 3);
        }
        return N8.s_2.a;
    }
}
