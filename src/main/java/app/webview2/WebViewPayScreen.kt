/*
 * Builds the payment web page screen: it resolves its view models and starts effects that react to
 * login state, the network_restored flag, deep links, payment results and page events, then draws
 * the WebView with a network error view and its dialogs. Each dialog is shown from a state flag
 * that its buttons set false or pass on to an action. Biometric changes reach biometricSwitched
 * either from the system prompt's success or from the biometricPending flag, and it awaits the
 * payment request before posting a task to the WebView.
 */
package app.webview2

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.A_2
import app.compose.callbacks.LifecycleObserverEffect
import app.compose.common.NetworkErrorView
import app.compose.dialog.CommonDialog
import app.compose.dialog.MessageDialog
import app.settings.BiometricSettingsAction
import app.compose.main.StateResetAction
import app.settings.NavigationResultHandler
import app.settings.SettingsCallbackLambda
import app.util.AppHelpers
import app.compose.nav.AppRoute2
import app.home.tasks.BiometricCallback
import app.home.tasks.CounterIncrementAction
import com.gc.pxgo.compose.application.ui.MainActivity
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

@Composable
fun PayWebViewScreen(
    mainViewModel: MainViewModel,
    model: CustomWebViewViewModel?,
    payViewModel: PayViewModel,
    url: String,
    rootNavController: A_2,
    loginStateViewModel: LoginStateViewModel,
) {

    // checkNotNull throws IllegalStateException with this message when no owner is provided. The
    // page view model below is scoped to this owner, while the home view model is scoped to the
    // activity.
    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }

    val webViewViewModel: CustomWebViewViewModel =
        hiltViewModel(
            viewModelStoreOwner = viewModelStoreOwner
        )

    val context = LocalContext.current
    val applicationContext = context.applicationContext

    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        // Kind 2 logs the page as CommonWebView.
        LifecycleObserverEffect(lifecycleOwner, url, 2).invoke(this)

        (onDispose { })
    }

    // The cast throws ClassCastException when the composition's context is not itself a
    // ComponentActivity, for example a ContextWrapper.
    val activity = context as ComponentActivity
    val homeEcWebViewViewModel: HomeECWebViewViewModel = hiltViewModel(activity)
    val loggedIn by loginStateViewModel.dataStoreLoginState.collectAsState()
    val readOnly by loginStateViewModel.loginStateReadOnly.collectAsState()
    // Holds the first collected login value. remember has no key, so this is not reset when
    // loggedIn changes, and BehaviorLogger gets it alongside the current values.
    val loginStateReadOnly = remember { mutableStateOf(loggedIn) }

    // Restarts on every change of loggedIn, cancelling the previous run.
    LaunchedEffect(key1 = loggedIn) {
        BehaviorLogger(
            webViewViewModel = webViewViewModel,
            loginStateReadOnly = loginStateReadOnly,
            loginStateReadOnly2 = loggedIn,
            loginStateReadOnly3 = readOnly
        )
    }

    val coroutineScope = rememberCoroutineScope()

    val isNetworkRestoredState = webViewViewModel.isNetworkRestored.collectAsState()

    val showErrorState = webViewViewModel.showBiometricUnavailableDialog

    // Drives the network error dialog at the bottom of this screen, and is handed to
    // webViewFlowCollector, which receives it as a writable state named showBiometric.
    val lifecycleState = remember { mutableStateOf(false) }

    val hideGlobalLoadingState = webViewViewModel.hideGlobalLoading

    val previousUrlState = mainViewModel.deepLinkState

    LaunchedEffect(Unit) {
        homeWebViewNavigationObserver(mainViewModel, homeEcWebViewViewModel, webViewViewModel, rootNavController)
    }

    val npBckStkEntryNvCntrllStat =
        rootNavController.currentBackStackEntry
    // Null when there is no current back stack entry; otherwise the flow starts at null until the
    // "network_restored" key is set.
    val navObjectValue = npBckStkEntryNvCntrllStat?.savedStateHandle?.getStateFlow<Boolean?>("network_restored", null)
    val ifcycleStatePause = navObjectValue?.collectAsState()
    val pauseValue = ifcycleStatePause?.value

    // Runs once on entry and again each time the collected flag changes, including back to null.
    LaunchedEffect(pauseValue) {
        ObserveMainFlowCoroutine(
            state = pauseValue,
            backStackEntry = npBckStkEntryNvCntrllStat,
            mainViewModel = mainViewModel,
            navigationController = rootNavController
        )
    }

    // Called directly in composition, not inside an effect, because it registers activity result
    // launchers.
    WebViewEvents(mainViewModel, webViewViewModel, rootNavController)

    LaunchedEffect(Unit) {
        WebViewEventCollector(
            mainViewModel = mainViewModel,
            webViewViewModel = webViewViewModel
        )
    }

    LaunchedEffect(Unit) {
        // Reads the entry's flag now, so a value ObserveMainFlowCoroutine has already handled (and cleared) is not handled twice.
        NetworkRestoredNavigation(npBckStkEntryNvCntrllStat?.savedStateHandle?.get<Boolean>("network_restored"), npBckStkEntryNvCntrllStat, mainViewModel, rootNavController, null).invokeSuspend(Unit)
    }

    val previousUrlValue = previousUrlState.collectAsState()

    // Keyed on the deep link value, so each new value restarts the cleaner with the same state
    // object, from which it can read the latest value.
    LaunchedEffect(previousUrlValue.value) {
        deeplinkWebViewCleaner(
            mainViewModel = mainViewModel,
            ecWebViewViewModel = homeEcWebViewViewModel,
            webViewViewModel = webViewViewModel,
            navController = rootNavController,
            urlState = previousUrlValue
        )
    }

    // The pay screen's result (1 paid, -1 failed) goes back to this page.
    val payStatus by payViewModel.payResult.collectAsState()
    LaunchedEffect(payStatus) { PayStatusHandlerJob(payViewModel, webViewViewModel) }

    // The composition's coroutineScope is passed in, so work the collector launches there is
    // cancelled when this screen leaves composition.
    LaunchedEffect(Unit) {
        webViewFlowCollector(
            mainViewModel = mainViewModel,
            coroutineScope = coroutineScope,
            context = context,
            viewModel = webViewViewModel,
            showBiometric = lifecycleState
        )
    }

    Column {
        Box(modifier = Modifier.fillMaxSize()) {
            if (isNetworkRestoredState.value) {
                NetworkErrorView {
                    ReloadAction(webViewViewModel, rootNavController)
                }
            }
            // The factory runs only when the view is first created, so a later url or view model
            // passed to this screen does not reach an existing WebView.
            AndroidView(
                factory = { PayWebViewFactory(webViewViewModel, url, rootNavController, applicationContext) },
                modifier = Modifier.fillMaxSize()
            )
            Spacer(modifier = Modifier.height(120.dp))
        }

        val showBiometricSettingsState = webViewViewModel.showBiometricSettingsDialog
        if (showBiometricSettingsState.value) {
            MessageDialog(
                "您的裝置尚未開啟臉部/指紋，請前往設定",
                "前往設定",
                onDismiss = { showBiometricSettingsState.value = false },
                onConfirm = { BiometricSettingsAction(showBiometricSettingsState, 1).invoke() }
            )
        }

        // Passed with cancelable false and no onDismiss, leaving StateResetAction on confirm to
        // close it.
        if (webViewViewModel.showBiometricCancelledDialog.value) {
            MessageDialog(
                "已取消您的臉部/指紋支付服務，請於下次交易時，輸入您的支付密碼進行支付",
                "確認",
                cancelable = false,
                onConfirm = { StateResetAction(webViewViewModel.showBiometricCancelledDialog, 2).invoke() }
            )
        }

        // switchBiometricStatus true: the biometric prompt shows over the page, and its success enrols; false: the
        // bridge's prompt (BiometricPromptLambda) succeeds with biometricPending, which clears it.
        if (webViewViewModel.showBiometricPrompt.value) LaunchedEffect(Unit) {
            // Clearing the flag drops this effect on the next recomposition, so the prompt opens
            // once per request. Nothing below suspends, so the prompt call finishes before that
            // removal could cancel the coroutine.
            webViewViewModel.showBiometricPrompt.value = false
            // One counter object is shared by the error callback and the counter action, so both
            // see the same count.
            val tries = kotlin.jvm.internal.Ref.IntRef()
            // The casts are unchecked: at runtime only the function arity is verified, not the
            // parameter types. The success lambda launches on coroutineScope because
            // biometricSwitched suspends.
            @Suppress("UNCHECKED_CAST")
            AppHelpers.showBiometricPrompt(MainActivity.instance, "生物認證", "進行身份驗證以繼續", "必須進行身份驗證", "取消", BiometricCallback(tries, 1, webViewViewModel) as (Int, CharSequence) -> Unit,
                { coroutineScope.launch { biometricSwitched(webViewViewModel, true) } }, CounterIncrementAction(tries, 1) as () -> Unit)
        }
        // Resets the flag before handling, so a later true triggers again. Handling runs inside
        // collect, so the next value waits until biometricSwitched returns.
        LaunchedEffect(Unit) {
            webViewViewModel.biometricPending.filter { it }.collect { webViewViewModel.biometricPending.value = false; biometricSwitched(webViewViewModel, false) }
        }

        // Confirm clears the view model flag, which removes the dialog on the next recomposition.
        if (showErrorState.value) {
            MessageDialog(
                "您的設備不支持生物識別",
                "確認",
                cancelable = false,
                onConfirm = { showErrorState.value = false }
            )
        }
    }

    // Confirm hands the flag to StateResetAction; dismiss sets it false directly.
    if (lifecycleState.value) {
        val dialogTitle = stringResource(R.string.ec_pay_dialog_network_error_title)
        val dialogMessage = stringResource(R.string.ec_pay_dialog_network_error_message)
        CommonDialog(
            "twoButton",
            dialogTitle,
            dialogMessage,
            onConfirm = { StateResetAction(lifecycleState, 2).invoke() },
            onDismiss = { lifecycleState.value = false }
        )
    }

    // Navigates once each time the flag becomes true, not on every recomposition while it stays
    // true.
    if (hideGlobalLoadingState.value) LaunchedEffect(Unit) {
        // Nothing here clears the flag, so the effect stays in composition until the view model
        // sets it false.
        AppHelpers.navigateWithTag(
            rootNavController,
            AppRoute2.mainRoute,
            "PAY",
            null
        )
    }

    // Registered but disabled: system back is not intercepted here.
    BackHandler(enabled = false) {
        AppHelpers.navigateBack(rootNavController, true)
    }
}

/** The page's navigation events (closeWebView, startPayment, openPage, not found), for this page and the activity page. */
@Composable
fun WebViewEvents(mainViewModel: MainViewModel, webViewViewModel: CustomWebViewViewModel, rootNavController: A_2) {
    val applicationContext = LocalContext.current.applicationContext
    // Launchers must be registered during composition; the image chooser's result goes back to the page.
    val activityResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        PayActivityResultHandler(it, mainViewModel, rootNavController, webViewViewModel)
    }
    val activityResultLauncher2 = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { ImagePickResult(it) }
    // A flag local to this composable, separate from the screen's lifecycleState, and handed to
    // WebViewLoadCoroutine as writable state.
    val lifecycleState = remember { mutableStateOf(false) }
    // Runs once per entry into composition. The launchers remembered above keep the same instances
    // across recompositions, so the ones it receives stay the ones the results come back to.
    LaunchedEffect(Unit) {
        WebViewLoadCoroutine(lifecycleState, applicationContext, rootNavController, webViewViewModel, activityResultLauncher, activityResultLauncher2)
    }
}

/** The page's biometric switch once confirmed: on enrols (the server's touch token stored), off clears; the page is told. */
private suspend fun biometricSwitched(viewModel: CustomWebViewViewModel, on: Boolean) {
    // Awaits the request before touching the page, so the page is told only after the request
    // completes. If await throws, nothing is posted.
    viewModel.requestPayment(on).await()
    // Nothing is posted when webView is null. View.post runs the task on the UI thread, and when
    // switching on, the "1" or "0" sent is read from isBiometricEnabled after the request.
    viewModel.webView?.post(if (!on) JsCallbackTask(viewModel, 1) else LoadUrlRunnable(if (viewModel.biometricManager.isBiometricEnabled()) "1" else "0", viewModel, 0))
}
