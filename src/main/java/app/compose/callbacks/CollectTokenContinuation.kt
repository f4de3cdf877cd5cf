/*
 * Once the user is logged in, this either starts fetching the Firebase messaging token or calls
 * navigateTo with an empty string, depending on hasToken. It then collects MainViewModel events
 * into a LoginResultCollector. When the user isn't logged in, only the token step is skipped.
 */
package app.compose.callbacks

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope

suspend fun collectTokenContinuation(hasToken: Boolean, mainViewModel: MainViewModel, isLoggedInState: MutableState<Boolean>, scope: CoroutineScope, homeViewModel: HomeECWebViewViewModel, context: Context, bioState: MutableState<Boolean>) {
    val isLoggedIn = isLoggedInState.value
    if (isLoggedIn) {
        if (hasToken) {
            // The token arrives later in FcmTokenListener, which is built with 0 here;
            // loginSuccessContinuation builds it with 1.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                FcmTokenListener(mainViewModel, 0)
            )
        } else {
            Log.d("Firebase機制測試","傳空字串的token給後端")
            mainViewModel.navigateTo("")
        }
    }
    // This runs whatever isLoggedIn was, and suspends until events completes or the scope is
    // cancelled.
    mainViewModel.events.collect(LoginResultCollector(ua.y_2(scope), homeViewModel, hasToken, mainViewModel, context, bioState))
}
