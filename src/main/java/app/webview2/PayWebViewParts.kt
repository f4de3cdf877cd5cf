package app.webview2

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import androidx.navigation.NavBackStackEntry
import app.settings.NavigationResultHandler
import app.settings.SettingsCallbackLambda
import app.util.AppHelpers
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

// Pieces of the pay web page (PayWebViewScreen).

/**
 * On a login change: when the new state differs from the one remembered, it is remembered and a
 * sign-in (not a read-only state) reloads the page, so it shows the member's view.
 */
fun BehaviorLogger(
    webViewViewModel: CustomWebViewViewModel,
    loginStateReadOnly: MutableState<Boolean>,
    loginStateReadOnly2: Boolean,
    loginStateReadOnly3: Boolean,
) {
    if (loginStateReadOnly.value == loginStateReadOnly2) return
    Log.d("PayWebView", "login changed: $loginStateReadOnly2, read-only: $loginStateReadOnly3")
    loginStateReadOnly.value = loginStateReadOnly2
    if (loginStateReadOnly2 && !loginStateReadOnly3) webViewViewModel.webView?.reload()
}

/** The pay SDK / login activity's result (NavigationResultHandler kind 4). */
fun PayActivityResultHandler(
    result: ActivityResult,
    mainViewModel: MainViewModel,
    rootNavController: A_2,
    webViewViewModel: CustomWebViewViewModel,
) {
    NavigationResultHandler(mainViewModel, rootNavController, webViewViewModel, 4).invoke(result)
}

/** The pay page's WebView, made or reused for [url] (SettingsCallbackLambda kind 2). */
fun PayWebViewFactory(
    webViewViewModel: CustomWebViewViewModel,
    url: String,
    rootNavController: A_2,
    appContext: Context,
): WebView = SettingsCallbackLambda(webViewViewModel, url, rootNavController, appContext).invoke(appContext) as WebView

/**
 * A true network_restored on the entry (the network came back on the lost-network page): the page's reader,
 * [NetworkRestoredNavigation], clears the flag, tells the main view model and clears the stack back to the main screen.
 */
fun ObserveMainFlowCoroutine(
    state: Boolean?,
    backStackEntry: NavBackStackEntry?,
    mainViewModel: MainViewModel,
    navigationController: A_2,
) {
    if (state == true) NetworkRestoredNavigation(state, backStackEntry, mainViewModel, navigationController, null).invokeSuspend(Unit)
}

/** Handles the page's navigation events: closing the page here, the others as the web pages' handler does. */
@Suppress("UNUSED_PARAMETER")
suspend fun WebViewLoadCoroutine(
    lifecycleState: MutableState<Boolean>,
    appContext: Context,
    navController: A_2,
    webViewViewModel: CustomWebViewViewModel,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    activityResultLauncher2: ActivityResultLauncher<Intent>,
) {
    webViewViewModel.navigationEvents.collect { event ->
        when (event) {
            // closeWebView (and a sign-in or the page's logout on the page) closes it
            is LoginSuccessEvent, is BackEvent -> AppHelpers.navigateBack(navController)
            // Opened outside the app; its result is not needed.
            is WebEvent.OpenUrl -> activityResultLauncher2.launch(
                Intent(Intent.ACTION_VIEW, event.uri).apply { event.category?.let { addCategory(it) } }
            )
            // The short video's result comes back to activityResultLauncher, the picked image's to activityResultLauncher2.
            else -> WebEventHandlerJob(event, navController, appContext, webViewViewModel, activityResultLauncher, activityResultLauncher2)
        }
    }
}

/** The image chooser's result goes to the page's file input (the callback the chrome client keeps); none when cancelled. */
fun ImagePickResult(result: ActivityResult) {
    val picked = if (result.resultCode == android.app.Activity.RESULT_OK) (result.data?.data ?: ECApplication.intentUri) else null
    ECApplication.fileChooserCallback?.onReceiveValue(picked?.let { arrayOf(it) })
    ECApplication.fileChooserCallback = null
}

/** The page's module requests go to the main view model's navigation. */
suspend fun WebViewEventCollector(mainViewModel: MainViewModel, webViewViewModel: CustomWebViewViewModel) {
    webViewViewModel.webEventsFlow.collect { module -> if (!module.isNullOrEmpty()) mainViewModel.navigateTo(module) }
}

/** The network error view's reload: the flag is cleared and the page loaded again. */
@Suppress("UNUSED_PARAMETER")
fun ReloadAction(webViewViewModel: CustomWebViewViewModel, rootNavController: A_2) {
    webViewViewModel.isNetworkRestored.value = false
    webViewViewModel.webView?.reload()
}
