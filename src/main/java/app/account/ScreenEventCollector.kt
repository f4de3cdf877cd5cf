/*
 * Routes flow values into screen state, choosing a handler by kind: 0 for delete-account terms
 * events, 1 for boolean checks, 2 for deep links, 3 for version updates, 4 for auth results, 5 for
 * restarting a child job per value, and any other kind for interaction counters. The four untyped
 * slots are cast differently in each branch, so a slot's meaning depends on kind, and a mismatched
 * object throws ClassCastException. Values are handled one at a time, so a suspending branch holds
 * back the next value.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.navigation.A_2
import app.auth.events.ActivityHost
import app.auth.events.AuthEvent
import app.auth.events.LoginFailed
import app.auth.events.LoginSuccess2
import app.auth.events.SignUpFailed
import app.bootstrap.HardUpdate
import app.bootstrap.NoUpdateRequired
import app.bootstrap.ParcelableBase
import app.bootstrap.SoftUpdate
import app.bootstrap.UpdateFailure
import app.compose.callbacks.loadUrlContinuation
import app.home.tasks.HomeECWebViewJob
import app.typeface.createResultAction
import app.typeface.finishWithResult
import com.gc.pxgo.compose.application.AppEventViewModel
import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import T.X_2

class ScreenEventCollector(
    val kind: Int,
    val context: Any?,
    val loading: Any?,
    val result: Any?,
    val navController: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 4 and places the activity in context, the navigation controller in navController,
     * and the error-message holder in result, as handleLoginResult expects.
     */
    constructor(
        context: Context,
        navController: A_2,
        loading: X_2<Boolean>,
        result: X_2<String>,
    ) : this(4, context, loading, result, navController)

    // 處理登入結果
    suspend fun handleLoginResult(item: AuthEvent) {
        // Auth events of any other type are ignored.
        when (item) {
            is SignUpFailed -> {
                (result as X_2<Any?>).value = item.errMsg
                val activity = context as Activity
                // The activity reports CANCELED_OR_FAILED and finishes only when m() on the
                // navigation controller returns false; otherwise only the message is set.
                if (!(navController as A_2).m()) {
                    activity.createResultAction(
                        ActivityHost.CANCELED_OR_FAILED
                    ).invoke(activity)
                    activity.finish()
                }
            }

            is LoginSuccess2 -> {
                // For a registration, loading stays true for 3000 ms before the activity finishes,
                // and later events wait because this suspends inside emit.
                if (item.isRegister) {
                    (loading as X_2<Any?>).value = true
                    delay(3000)
                    (loading as X_2<Any?>).value = false
                }
                val activity = context as Activity
                activity.finishWithResult(
                    ActivityHost.LOGIN_SUCCESS,
                    "isRegister" to item.isRegister,
                    "isFromWeb" to item.isFromWeb
                )
            }

            is LoginFailed -> {
                (result as X_2<Any?>).value = item.errMsg
            }
            else -> {}
        }
    }

    // 處理版本更新狀態
    suspend fun handleUpdateState(item: ParcelableBase) {
        Log.d("檢查版本更新機制", "Received update event: $item")
        // Here context is an AppEventViewModel: loading receives a hard update, result receives a
        // soft update, navController receives true on failure, and NoUpdateRequired is only
        // logged.
        when (item) {
            is HardUpdate -> {
                Log.d("Sammm", "showUpdateDialog_HardUpdate")
                (loading as X_2<Any?>).value = item
            }
            is SoftUpdate -> {
                Log.d("Sammm", "showUpdateDialog_SoftUpdate")
                // A soft update is published and the version check launched only when
                // shouldShowUpdateDialog returns true; otherwise the update is dropped.
                if ((context as AppEventViewModel).versionUpdateManager.shouldShowUpdateDialog()) {
                    (result as X_2<Any?>).value = item
                    (context as AppEventViewModel).launchVersionCheck()
                }
            }
            is NoUpdateRequired -> {
                Log.d("Sammm", "showUpdateDialog_NoUpdateRequired")
            }
            is UpdateFailure -> {
                Log.d("Sammm", "showUpdateDialog_Failure")
                (navController as X_2<Any?>).value = true
            }
            else -> {}
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            // 處理版本更新
            3 -> { handleUpdateState(value as ParcelableBase) }

            // 刪除帳號條款頁事件處理
            0 -> {
                // Any value not listed here is ignored, because this when has no else branch.
                when (value) {
                    is FetchTermsSuccess -> (loading as X_2<Any?>).value = value.data
                    is RemoveAccountSuccess -> {
                        // Removal success is shown as the localized remove_account_hint_4 text,
                        // wrapped with valid set to true.
                        val d00 = ValidationResult((context as Context).getString(R.string.remove_account_hint_4), valid = true)
                        (result as X_2<Any?>).value = d00
                    }

                    is FetchTermsFailed -> (navController as X_2<Any?>).value = value.errMsg
                    is GetMemberInfoFailed -> (navController as X_2<Any?>).value = value.errMsg
                    is RemoveAccountFailed -> (navController as X_2<Any?>).value = value.errMsg
                }
            }

            // 依收到的布林值與狀態切換處理
            1 -> {
                val isLoginFlow = value as Boolean
                val useCase = context as J.a0_2

                // J.W_2.m runs only when the value is true and b() on the context object returns
                // true; in every other case J.W_2.i receives that object alone.
                if (isLoginFlow && useCase.b()) {
                    val holder = result as N.M_2
                    val currentValue = holder.j()
                    val currentField = holder.b
                    J.W_2.m(loading as X0.x_2, useCase, currentValue, navController as X0.k, currentField)
                } else {
                    J.W_2.i(useCase)
                }
            }

            // 深度連結處理器
            2 -> {
                (value as String).takeIf { it.isNotEmpty() }?.let { url ->
                    Log.d("Sammm", "MainScreen_deeplinkToOther_url: $url")

                    // An empty URL skips both launches. The URL load starts in the context scope
                    // and HomeECWebViewJob starts separately in the web view model's scope;
                    // neither launch is awaited, so which finishes first is not fixed.
                    val auxiliaryNavController = result as A_2
                    val mainViewModel = navController as MainViewModel
                    val loadUrl: suspend CoroutineScope.() -> Unit = { loadUrlContinuation(auxiliaryNavController, mainViewModel, url) }
                    (context as CoroutineScope).launch(block = loadUrl)

                    val homeECWebViewViewModel = loading as HomeECWebViewViewModel
                    homeECWebViewViewModel.viewModelScope.launch(
                        block = HomeECWebViewJob(homeECWebViewViewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            // 處理登入流程結果
            4 -> {
                val event = value as AuthEvent
                handleLoginResult(event)
            }

            // 取消前一個子工作並等待結束後，以新值啟動新的工作
            5 -> {
                (context as Ref.ObjectRef<Job?>).apply {
                    // The previous job is cancelled and joined before the new one is launched, so
                    // a new job starts only after the old one has finished. For example, value a
                    // starts job(a); when b arrives, job(a) is cancelled and awaited, then job(b)
                    // replaces it in element.
                    element?.let { currentJob ->
                        currentJob.cancel(ya.o_2("Child of the scoped flow was cancelled"))
                        currentJob.join()
                    }
                    val collector = navController as FlowCollector<*>
                    val transform = result as ya.n_2
                    val block = ya.k(transform, collector, value, null)
                    // UNDISPATCHED runs the new job on the current thread until its first
                    // suspension, and storing it in element lets the next value cancel it.
                    element = (loading as CoroutineScope).launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = block as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            // 依互動事件更新計數並同步旗標
            else -> {
                (value as C.j_2).run {
                    val resultCounter = result as Ref.IntRef
                    val loadingCounter = loading as Ref.IntRef
                    val contextCounter = context as Ref.IntRef
                    // Each listed event type moves one counter by one; any other subtype leaves
                    // all three counters unchanged.
                    when (this) {
                        is C.m_2 -> contextCounter.element += 1
                        is C.n_2 -> contextCounter.element -= 1
                        is C.l -> contextCounter.element -= 1
                        is C.h -> loadingCounter.element += 1
                        is C.i_2 -> loadingCounter.element -= 1
                        is C.d_2 -> resultCounter.element += 1
                        is C.e_2 -> resultCounter.element -= 1
                    }

                    // A flag is true while its counter is above zero. For example, with the
                    // context counter at 0, one C.m_2 makes it 1 and contextActive true, and a
                    // following C.n_2 brings it back to 0 and false.
                    val contextActive = contextCounter.element > 0
                    val loadingActive = loadingCounter.element > 0
                    val resultActive = resultCounter.element > 0

                    (navController as z.L_2).run {
                        // The three flags are rewritten and the holder is passed to H0.f_2.m only
                        // when at least one flag changed, so events that leave every flag the same
                        // cause no call.
                        if (p != contextActive || q != loadingActive || r != resultActive) {
                            p = contextActive
                            q = loadingActive
                            r = resultActive
                            H0.f_2.m(this)
                        }
                    }
                }
            }
        }
    }
}
