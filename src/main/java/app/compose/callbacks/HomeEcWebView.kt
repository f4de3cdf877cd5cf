package app.compose.callbacks

import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.A_2
import app.compose.main.PhoneNumberSync
import app.compose.nav.DeferredActionLambda
import app.home.tasks.BiometricPromptCoroutine
import app.home.tasks.FullscreenChromeClient
import app.home.tasks.ViewModelWebViewClient
import app.settings.SettingsCallbackLambda
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/** A remembered T.X_2 (the type the decompiled observers cast to) set to [value] at each composition. */
@Composable
private fun <T> followState(value: T): T.X_2<T> = remember { T.p_2.z(value) }.also { it.value = value }

/**
 * The home EC page: the activity's home web view model, its WebView (page client kind 0, chrome
 * client kind 0, the pxpayWeb bridge), and the effects and collectors that join them to navigation.
 */
@Composable
fun HomeEcWebView(
    mainViewModel: MainViewModel,
    payViewModel: PayViewModel,
    url: String,
    navController: A_2,
    loginStateViewModel: LoginStateViewModel,
) {
    val context = LocalContext.current
    // Scoped to the activity, so the common web view screens share it.
    val homeViewModel: HomeECWebViewViewModel = hiltViewModel(context as ComponentActivity)
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    val loggedIn = loginStateViewModel.dataStoreLoginState.collectAsState(false).value
    val isLoggedIn = followState(loggedIn)
    val loginStateAtLastResume = remember { T.p_2.z(loggedIn) }
    val previousLoggedIn = remember { T.p_2.z(loggedIn) }
    val isNativeLogoutSuccess = followState(loginStateViewModel.nativeLogoutSuccess.collectAsState().value)
    val isColdStartDeeplink = followState(mainViewModel.isColdStartDeeplink.value)
    val biometricState = remember { mutableStateOf(false) }

    // Lifecycle: remembers the login state on pause, checks it again on resume.
    DisposableEffect(lifecycleOwner) {
        val observer = LoginSyncLifecycleObserver(ua.y_2(scope), homeViewModel, loginStateViewModel, loginStateAtLastResume, isLoggedIn, isNativeLogoutSuccess, isColdStartDeeplink, mainViewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    LaunchedEffect(loggedIn, LogoutWatcher(homeViewModel, previousLoggedIn, isLoggedIn, isNativeLogoutSuccess, null) as suspend CoroutineScope.() -> Unit)

    // The video page's result (urlResult / shouldReload / rollbackWebView) goes to the home page; the image chooser's to the page's file input.
    val videoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { app.settings.NavigationResultHandler(mainViewModel, navController, homeViewModel, 1).invoke(it) }
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { app.webview2.ImagePickResult(it) }

    LaunchedEffect(Unit) {
        observeEventsContinuation(homeViewModel, navController, mainViewModel, videoLauncher, context, imageLauncher, biometricState)
    }
    LaunchedEffect(Unit) { observeNavigationContinuation(homeViewModel, navController) }
    // A login's result: the push token goes to the server (with notifications allowed), the page reloads.
    LaunchedEffect(Unit) { collectTokenContinuation(ECApplication.notificationEnabled, mainViewModel, isLoggedIn, scope, homeViewModel, context, biometricState) }
    // Back: the url the page kept (saveUrl) loads again, else the previous screen.
    BackHandler { DeferredActionLambda(homeViewModel, 6, navController).invoke() }
    LaunchedEffect(Unit) { observePaymentContinuation(homeViewModel, navController) }
    LaunchedEffect(Unit) {
        snapshotFlow { homeViewModel.fullScreenState.value }.collectLatest(OrientationLock(2, null) as suspend (Boolean) -> Unit)
    }

    // Back from the offline screen with the network restored: reload the page.
    val backStackEntry = navController.currentBackStackEntry
    val networkRestored = backStackEntry?.savedStateHandle?.getStateFlow<Boolean?>("network_restored", null)?.collectAsState()?.value
    LaunchedEffect(networkRestored, NetworkRestoredReload(networkRestored, backStackEntry, homeViewModel, null) as suspend CoroutineScope.() -> Unit)

    // EC app links (and trusted-host links) open in the common web page.
    LaunchedEffect(Unit) { showEcWebViewContinuation(homeViewModel, scope, navController, mainViewModel) }

    // The page's switchBiometricStatus true: the biometric prompt; its success (biometricSuccess) enrols (the server's
    // touch token stored) and the page gets the stored state.
    if (homeViewModel.showBiometricDialog.value) LaunchedEffect(Unit) {
        homeViewModel.showBiometricDialog.value = false
        BiometricPromptCoroutine(kotlin.jvm.internal.Ref.IntRef(), homeViewModel, null).invokeSuspend(Unit)
    }
    LaunchedEffect(Unit) {
        homeViewModel.biometricSuccess.filter { it }.collect {
            homeViewModel.biometricSuccess.value = false
            PhoneNumberSync(mainViewModel)()
            val status = if (homeViewModel.biometricManager.isBiometricEnabled()) "1" else "0"
            homeViewModel.webView?.post { homeViewModel.sendBiometricStatus(status) }
        }
    }

    AndroidView(
        factory = { ctx ->
            homeViewModel.webView?.also { (it.parent as? ViewGroup)?.removeView(it) } ?: WebView(ctx).also { webView ->
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webViewClient = ViewModelWebViewClient(homeViewModel, url, 0)
                webView.webChromeClient = FullscreenChromeClient(homeViewModel, 0)
                SettingsCallbackLambda(homeViewModel, navController, context, isLoggedIn).invoke(webView)
                homeViewModel.webView = webView
                webView.loadUrl(url)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
