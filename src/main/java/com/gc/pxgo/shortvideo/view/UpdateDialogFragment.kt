/*
 * Shows an update prompt in Compose, and picks the dialog by the runtime type of the parcelable
 * update event read from the arguments bundle in G. A HardUpdate gets a single-button dialog. A
 * SoftUpdate gets a two-button dialog, but only after the activity-scoped AppEventViewModel
 * approves showing it. An UpdateFailure gets a fixed message, and a missing or unknown event calls
 * s0 right away. The user's choices go to the optional UpdateDialogListener along with the event's
 * link, so updateEvent must be filled in G before H composes.
 */
package com.gc.pxgo.shortvideo.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.w_2
import app.bootstrap.HardUpdate
import app.bootstrap.ParcelableBase
import app.bootstrap.SoftUpdate
import app.bootstrap.UpdateFailure
import com.gc.pxgo.R
import com.gc.pxgo.compose.application.AppEventViewModel
import app.ui.util.StringResources
import theme.AppTheme
import app.typeface.TypefaceBase
import ui.CompositionStrategies

class UpdateDialogFragment : w_2() {

    /**
     * Both callbacks receive the link of the HardUpdate or SoftUpdate being shown, and only the
     * soft dialog's dismiss reaches onLater.
     */
    interface UpdateDialogListener {
        fun onLater(link: String)
        fun onUpdate(link: String)
    }

    /**
     * When this is null, the confirm lambdas do nothing, and the soft dismiss still calls s0.
     */
    var listener: UpdateDialogListener? = null
    /**
     * This stays null when there are no arguments or no UPDATE_EVENT entry, and the composition
     * then falls to the else branch.
     */
    private var updateEvent: ParcelableBase? = null

    override fun G(bundle: android.os.Bundle?) {
        super.G(bundle)
        h()?.let {
            // API 33 and above use the class-typed getParcelable overload, and older versions fall
            // back to the deprecated untyped one.
            updateEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("UPDATE_EVENT", ParcelableBase::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<ParcelableBase>("UPDATE_EVENT")
            }
        }
    }

    override fun H(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(j0()).apply {
            setViewCompositionStrategy(CompositionStrategies.forFragment)
            setContent {
                AppTheme(false) {
                    // The state starts false, so the soft dialog stays hidden until the
                    // LaunchedEffect decides to show it.
                    val shouldShowSoftUpdateState = remember { mutableStateOf(false) }

                    // Copying the mutable property to a local lets the when branches and lambdas
                    // smart-cast it and read its link.
                    val currentUpdateEvent = updateEvent
                    when (currentUpdateEvent) {
                        is HardUpdate -> {
                            y0()
                            TypefaceBase.ConfirmDialog(
                                onConfirm = {
                                    listener?.onUpdate(currentUpdateEvent.link)
                                },
                                screenId = "singleButton",
                                content = "「星光商城」最新版本現己供下載。",
                                confirmText = "確認",
                            )
                        }
                        is SoftUpdate -> {
                            // Decides once per update event whether the soft update prompt is shown
                            LaunchedEffect(currentUpdateEvent) {
                                // The effect is keyed on the event, so this check runs once per
                                // distinct event rather than on every recomposition.
                                val shouldShow = appEventViewModel.versionUpdateManager.shouldShowUpdateDialog()
                                if (shouldShow) {
                                    // Setting the state recomposes the content and reveals the
                                    // two-button dialog.
                                    shouldShowSoftUpdateState.value = true
                                    appEventViewModel.launchVersionCheck()

                                } else {
                                    // When the manager declines, s0 is called without any dialog
                                    // being composed.
                                    s0(
                                        false,
                                        false
                                    )
                                }
                            }

                            if (shouldShowSoftUpdateState.value) {
                                TypefaceBase.ConfirmDialog(
                                    onConfirm = {
                                        listener?.onUpdate(currentUpdateEvent.link)
                                    },
                                    screenId = "twoButton",
                                    content = "「星光商城」最新版本現己供下載。",
                                    confirmText = "立即更新",
                                    cancelText = "稍後再說",
                                    onDismiss = {
                                        listener?.onLater(currentUpdateEvent.link)
                                        s0(
                                            false,
                                            false
                                        )
                                    }
                                )
                            }
                        }
                        is UpdateFailure -> {
                            // Because dismissible is false, the dialog is meant to close only
                            // through its own buttons, and both of them lead to the same s0 call.
                            TypefaceBase.ConfirmCancelDialog(
                                message = StringResources.stringResource(R.string.gc_sdk_not_the_latest_version),
                                onConfirm = { s0(false, false) },
                                dismissible = false,
                                onDismiss = { s0(false, false) }
                            )
                        }
                        else -> {
                            // This branch covers a null event as well as any parcelable that is
                            // not one of the three update types.
                            s0(false, false)
                        }
                    }
                }
            }
        }
    }

    override fun S(view: View) {
        // The window background is made transparent, so only the composed dialog content is drawn.
        t0()?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * The view model is shared with the host activity and resolved lazily, on first access inside
     * the soft-update effect.
     */
    private val appEventViewModel: AppEventViewModel by activityViewModels()

    companion object {
        const val TAG = "UpdateDialogFragment"
    }
}
