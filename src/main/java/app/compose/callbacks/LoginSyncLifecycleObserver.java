/*
 * Keeps login state in step with the lifecycle: on pause it copies the current isLoggedIn value
 * into loginStateAtLastResume, and on resume it starts a ResumeStateCheck that receives every
 * captured state holder and both view models. The pause snapshot is therefore what the next resume
 * check finds in loginStateAtLastResume. Events other than ON_RESUME and ON_PAUSE do nothing
 * beyond the null checks.
 */
package app.compose.callbacks;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class LoginSyncLifecycleObserver implements LifecycleEventObserver {
    /**
     * Passed into ResumeStateCheck as data; the resume work is not started on this scope.
     */
    public final CoroutineScope coroutineScope;
    public final HomeECWebViewViewModel webViewModel;
    public final LoginStateViewModel loginStateViewModel;
    public final MutableState loginStateAtLastResume;
    public final MutableState isLoggedIn;
    public final MutableState isNativeLogoutSuccess;
    /**
     * Neither this nor isNativeLogoutSuccess is read here; both are only forwarded to
     * ResumeStateCheck.
     */
    public final MutableState isColdStartDeeplink;
    public final MainViewModel mainViewModel;

    public LoginSyncLifecycleObserver(CoroutineScope coroutineScope, HomeECWebViewViewModel webViewModel, LoginStateViewModel loginStateViewModel, MutableState loginStateAtLastResume, MutableState isLoggedIn, MutableState isNativeLogoutSuccess, MutableState isColdStartDeeplink, MainViewModel mainViewModel) {
        this.coroutineScope = coroutineScope;
        this.webViewModel = webViewModel;
        this.loginStateViewModel = loginStateViewModel;
        this.loginStateAtLastResume = loginStateAtLastResume;
        this.isLoggedIn = isLoggedIn;
        this.isNativeLogoutSuccess = isNativeLogoutSuccess;
        this.isColdStartDeeplink = isColdStartDeeplink;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        CoroutineScope coroutineScope = this.coroutineScope;
        // These checks run on every event, so a null in any checked field fails before the event
        // is looked at; webViewModel and isLoggedIn are not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
        HomeECWebViewViewModel webViewModel = this.webViewModel;
        LoginStateViewModel loginStateViewModel = this.loginStateViewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginStateViewModel, "$loginStateViewModel");
        MutableState loginStateAtLastResume = this.loginStateAtLastResume;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginStateAtLastResume, "$loginStateAtLastResume$delegate");
        MutableState isLoggedIn = (MutableState) this.isLoggedIn;
        MutableState isNativeLogoutSuccess = this.isNativeLogoutSuccess;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isNativeLogoutSuccess, "$isNativeLogoutSuccess$delegate");
        MutableState isColdStartDeeplink = this.isColdStartDeeplink;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isColdStartDeeplink, "$isColdStartDeeplink$delegate");
        MainViewModel mainViewModel = this.mainViewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainViewModel, "$mainViewModel");
        if (event == Lifecycle.Event.ON_RESUME) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
            // The state holders are cast to T.X_2 and the scope to ua.y_2, so each must be an
            // instance of that type or the cast throws before anything starts.
            ua.A_2.u(ua.A_2.a(za.m_2.a), null, null, new ResumeStateCheck((ua.y_2) coroutineScope, webViewModel, loginStateViewModel, (T.X_2) loginStateAtLastResume, (T.X_2) isLoggedIn, (T.X_2) isNativeLogoutSuccess, (T.X_2) isColdStartDeeplink, mainViewModel, null), 3);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // isLoggedIn must hold a non-null Boolean here: the copy would accept null, but the
            // log line below unboxes the value.
            Boolean value = (Boolean) isLoggedIn.getValue();
            // Written on pause rather than resume, so after a pause and resume it holds the login
            // value from the last pause.
            loginStateAtLastResume.setValue(value);
            Log.d("Robbb", "ON_PAUSE_sync_isLoggedIn: " + ((Boolean) isLoggedIn.getValue()).booleanValue());
        }
    }
}
