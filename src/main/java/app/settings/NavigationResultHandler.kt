/*
 * Packs several unrelated one-argument callbacks into one class. The kind chosen at construction
 * selects which branch invoke runs, and that branch casts the three captured values to its own
 * types. The branches are: a lifecycle observer with its disposal, two activity-result handlers
 * for login or web-view follow-up, a vertical placement offset, a cursor line drawn over content,
 * an identity-type menu selection, and a saveable registry entry. Callers must pair each kind with
 * captures of the matching types, or the casts throw ClassCastException when invoked.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.A_2
import app.auth.events.ActivityHost
import identity.IdentityType
import app.datepicker.MenuOption
import app.effects.DisposeAction
import app.home.tasks.JavascriptCallRunnable
import app.home.tasks.JavascriptRunnable
import app.saveable.MapBuilder
import app.saveable.RegistryCleanup
import app.saveable.RegistryEntry
import app.textfield.CursorWidth
import app.webview2.JsCallbackTask
import app.webview2.JsEvaluationTask
import app.util.AppHelpers
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import kotlin.jvm.internal.Ref

class NavigationResultHandler(
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val firstCapture: Any?,
    private val kind: Int,
) : b9.k {
    /**
     * The identity-menu form stores identityTypeState as firstCapture, userIdTypeChangedState as
     * secondCapture and expandedState as thirdCapture, and fixes kind at 5.
     */
    constructor(identityTypeState: MutableState<*>, userIdTypeChangedState: MutableState<*>, expandedState: MutableState<*>) : this(userIdTypeChangedState, expandedState, identityTypeState, kind = 5)

    // Each kind is a separate callback sharing the captured values
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 5 falls through to the registry branch, so an unknown kind is not
        // rejected.
        return when(kind) {
            0 -> {
                // The scope argument is cast but not otherwise read here.
                val scope = p1 as DisposableEffectScope; val lifecycleOwner = secondCapture as LifecycleOwner; val context = thirdCapture as Context; val isNotificationGranted = firstCapture as MutableState<Boolean>; val resetSessionReceiver = ResetSessionReceiver(context, 0, isNotificationGranted)
                lifecycleOwner.lifecycle.addObserver(resetSessionReceiver)
                // The returned DisposeAction holds the same owner and receiver that were just
                // registered, so disposal can reach that exact observer instance.
                DisposeAction(lifecycleOwner, 8, resetSessionReceiver)
            }

            1 -> {
                val result = p1 as ActivityResult; val mainViewModel = secondCapture as MainViewModel; val rootNavController = thirdCapture as A_2; val viewModel = firstCapture as HomeECWebViewViewModel
                // Non-OK results are ignored entirely, and invoke returns Unit.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // A missing intent or a missing "result" extra both become -1 before lookup.
                    val activityHost = ActivityHost.fromCode(intent?.getIntExtra("result", -1) ?: -1)
                    if (activityHost == ActivityHost.LOGIN_SUCCESS || activityHost == ActivityHost.REGISTER_SUCCESS) {
                        // Bundle(0) supplies an empty bundle when the intent has no extras, so
                        // handleResult always receives a non-null Bundle.
                        val extra = intent?.extras ?: Bundle(0)
                        mainViewModel.handleResult(activityHost, extra, isFromWeb = true)
                        AppHelpers.navigateBack(rootNavController, true)
                    } else {
                        // Any other host reads the web-view extras, and missing booleans default
                        // to false.
                        val urlResult = intent?.getStringExtra("urlResult")
                        val shouldReload = intent?.getBooleanExtra("shouldReload", false) ?: false
                        val rollbackWebView = intent?.getBooleanExtra("rollbackWebView", false) ?: false
                        if (shouldReload) {
                            // A null urlResult becomes an empty string before it is handed to the
                            // runnable.
                            val finalUrl = urlResult ?: ""
                            viewModel.webView?.post(JavascriptRunnable(viewModel, finalUrl, 3))
                        } else {
                            viewModel.webView?.post(JavascriptCallRunnable(viewModel, 0))
                            if (rollbackWebView) {
                                viewModel.webView?.post(JavascriptCallRunnable(viewModel, 0))
                                viewModel.webView?.loadUrl(urlResult ?: "")
                            }
                        }
                    }
                }
                Unit
            }

            2 -> {
                // The y offset takes bottomHeight.a through e1.a_2.g, divides it by 1.5 and
                // truncates the result. For example, a value of 90 from g places the child at y =
                // 60.
                val scope = p1 as Placeable.PlacementScope; val widthHolder = secondCapture as Ref.IntRef; val placeable = firstCapture as Placeable; val bottomHeight = thirdCapture as e1.a_2
                // A nonzero widthHolder.element selects the offset placement, and zero places the
                // child at the origin.
                if (widthHolder.element != 0) {
                    with(scope) { placeable.placeRelative(0, (e1.a_2.g(bottomHeight.a) / 1.5).toInt()) }
                } else {
                    with(scope) { placeable.placeRelative(0, 0) }
                }
            }

            3 -> {
                val scope = p1 as ContentDrawScope; val cursorAlpha = secondCapture as Animatable<Float, *>; val cursorRect = thirdCapture as Rect; val brush = firstCapture as Brush
                // Content is drawn first, so the cursor line lands on top of it.
                scope.drawContent()
                // Alpha is clamped to the range 0 to 1, and at 0 no line is drawn.
                val animatedAlpha = cursorAlpha.value.coerceIn(0f, 1f)
                if (animatedAlpha != 0f) {
                    // The stroke is centred on x, so the start is shifted right by half the stroke
                    // width and capped so the stroke stays inside the width. For example, with
                    // left 99, width 100 and a 2 px stroke, min(100, 99) gives 99.
                    val density = scope.run { CursorWidth.toPx() }; val halfWidth = density / 2; val validStartX = (cursorRect.left + halfWidth).coerceAtMost(scope.size.width - halfWidth)
                    scope.drawLine(brush, Offset(validStartX, cursorRect.top), Offset(validStartX, cursorRect.bottom), strokeWidth = density, alpha = animatedAlpha)
                }
                Unit
            }

            4 -> {
                // This follows the same flow as kind 1 but drives a CustomWebViewViewModel through
                // JsEvaluationTask and JsCallbackTask.
                val result = p1 as ActivityResult; val mainViewModel = secondCapture as MainViewModel; val rootNavController = thirdCapture as A_2
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val activityHost = ActivityHost.fromCode(intent?.getIntExtra("result", -1) ?: -1)
                    if (activityHost == ActivityHost.LOGIN_SUCCESS || activityHost == ActivityHost.REGISTER_SUCCESS) {
                        val extra = intent?.extras ?: Bundle(0)
                        mainViewModel.handleResult(activityHost, extra, isFromWeb = true)
                        AppHelpers.navigateBack(rootNavController, true)
                    } else {
                        val urlResult = intent?.getStringExtra("urlResult")
                        val shouldReload = intent?.getBooleanExtra("shouldReload", false) ?: false
                        val rollbackWebView = intent?.getBooleanExtra("rollbackWebView", false) ?: false
                        // firstCapture is cast only on this non-login path, so a login or register
                        // success never touches it.
                        val viewModel = firstCapture as CustomWebViewViewModel
                        if (shouldReload) {
                            val finalUrl = urlResult ?: ""
                            viewModel.webView?.post(JsEvaluationTask(finalUrl, viewModel, 2))
                        } else {
                            viewModel.webView?.post(JsCallbackTask(viewModel, 0))
                            if (rollbackWebView) {
                                viewModel.webView?.post(JsCallbackTask(viewModel, 0))
                                viewModel.webView?.loadUrl(urlResult ?: "")
                            }
                        }
                    }
                }
                Unit
            }

            5 -> {
                val option = p1 as MenuOption; val identityTypeState = firstCapture as MutableState<IdentityType>; val inputUserIdTypeChanged = secondCapture as MutableState<Boolean>; val expandedState = thirdCapture as MutableState<Boolean>
                val identityType = option.value as IdentityType
                // Picking the type that is already selected leaves both states unchanged. This
                // branch only ever sets the change flag to true.
                if (identityType != identityTypeState.value) {
                    identityTypeState.value = identityType
                    inputUserIdTypeChanged.value = true
                }
                // The menu collapses on every selection, whether or not the type changed.
                expandedState.value = false
                Unit
            }

            else -> {
                // thirdCapture is the registry key and is matched by equality in both maps.
                val scope = p1 as DisposableEffectScope; val builder = secondCapture as MapBuilder; val key = thirdCapture
                // A key that is already in snapshot throws IllegalArgumentException, so a key can
                // hold only one live registration at a time.
                require(!builder.snapshot.containsKey(key)) { "Key $key was used multiple times " }
                // The key is removed from map before its entry goes into snapshot.
                builder.map.remove(key)
                val value = firstCapture as RegistryEntry
                builder.snapshot[key] = value
                // RegistryCleanup receives the builder, the key and the entry, and is returned as
                // the effect's disposal result.
                RegistryCleanup(builder, key, value)
            }
        }
    }
}
