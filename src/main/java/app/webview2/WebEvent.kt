package app.webview2

import android.net.Uri

/**
 * What a web page's view model (or its JS bridge) asks the screen hosting it to do: navigate,
 * pick an image or video, answer the page, close. Open so the decompiled Java events extend it.
 */
abstract class WebEvent {
    /** Runs a page callback: `javascript:name(data)`. */
    data class JsMessage(val name: String, val data: Any?) : WebEvent()
    data class CloseHome(val reload: Boolean, val logout: Boolean) : WebEvent()
    data class CloseMine(val data: String) : WebEvent()
    /** Opens [uri] outside the app; [category] is added to the intent when set. */
    data class OpenUrl(val uri: Uri, val category: String?) : WebEvent()
    data class OpenShortVideo(val json: String) : WebEvent()
    data class ShareMessage(val content: String) : WebEvent()
    data class GoToSetting(val tag: String) : WebEvent()
    object BackToLogin : WebEvent()
}

/** The screens' navigation handlers read the same events. */
typealias NavigationEvent = WebEvent

object NotFoundEvent : WebEvent()

object BackEvent : WebEvent()

object CloseEvent : WebEvent()

object LoginSuccessEvent : WebEvent()

object LoginFailureEvent : WebEvent()

/** Opens [url] in the common web page. */
data class ErrorToastEvent(val url: String) : WebEvent()

/** Goes to the screen named by [tag] (e.g. SET_BIOMETRIC). */
data class NavigateEvent(val tag: String) : WebEvent()

/** Opens the short-video screen with [data] from the page. */
data class VideoPickEvent(val data: String) : WebEvent()

/** Opens the image chooser (camera or gallery) for the page's file input. */
sealed class ImagePickEvent : WebEvent() {
    object OPEN_PHOTO_FILE : ImagePickEvent()
}

/** Biometric prompt outcome sent back to the page, e.g. CANCEL_BIOMETRIC. */
data class BiometricResultEvent(val result: String) : WebEvent()

data class BiometricCancelEvent(val result: String) : WebEvent()
