/*
 * Forwards each home navigation event to navigationEventContinuation. If a newer event arrives,
 * collectLatest cancels an earlier one whose handling is still suspended. This call suspends for
 * as long as the flow keeps emitting.
 */
package app.compose.callbacks

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeEventsContinuation(homeViewModel: HomeECWebViewViewModel, navController: A_2, mainViewModel: MainViewModel, callbackA: ActivityResultLauncher<Intent>, context: Context, callbackB: ActivityResultLauncher<Intent>, biometricState: MutableState<Boolean>) {
    // callbackA becomes the video result launcher and callbackB the image chooser launcher.
    homeViewModel.navigationEvents.collectLatest { event ->
        navigationEventContinuation(event, biometricState, navController, mainViewModel, callbackA, context, homeViewModel, callbackB)
    }
}
