/*
 * Dispatches one WebEvent to its effect. Most cases drive navController: a fixed notfound route,
 * back navigation, popBackStack, a tag, or one of two web routes carrying the event's URL. Image
 * and video pick events instead start activities for result through the supplied launchers, and
 * any other event is ignored.
 */
package app.webview2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import com.gc.pxgo.shortvideo.view.PxVideoActivity
import app.compose.nav.AppRoute2
import app.util.AppHelpers as NavHelpers

internal suspend fun WebEventHandlerJob(
    event: WebEvent,
    navController: androidx.navigation.A_2,
    context: Context,
    webViewModel: CustomWebViewViewModel,
    videoLaunchers: ActivityResultLauncher<Intent>,
    imageLauncher: ActivityResultLauncher<Intent>
) {
    when (event) {
        is NotFoundEvent -> {
            navController.navigate("notfound")
        }
        is BackEvent -> {
            NavHelpers.navigateBack(navController, true)
        }
        is ErrorToastEvent -> {
            NavHelpers.navigateToRoute(navController, AppRoute2.commonWebRoute, event.url)
        }
        is NavigateToWebView -> {
            NavHelpers.navigateToRoute(navController, AppRoute2.activitysWebRoute, event.url)
        }
        is NavigateEvent -> {
            NavHelpers.navigateToTag(navController, event.tag)
        }
        is ImagePickEvent -> {
            // The output extra points the camera capture at ECApplication.intentUri. The chooser
            // shows the gallery pick as its main target and offers the camera through the
            // initial-intents extra.
            val cameraIntent = Intent("android.media.action.IMAGE_CAPTURE")
            cameraIntent.putExtra("output", ECApplication.intentUri)
            val galleryIntent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val chooser = Intent.createChooser(galleryIntent, "Image Chooser")
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", arrayOf<Parcelable>(cameraIntent))
            imageLauncher.launch(chooser)
        }
        is VideoPickEvent -> {
            // A missing web view, or one with no URL, gives an empty string, so the video screen
            // still receives a non-null URL.
            val currentUrl = webViewModel.webView?.url ?: ""
            val token = webViewModel.authDataStoreManager.getAccessToken()
            val extra = event.data
            videoLaunchers.launch(PxVideoActivity.createIntent(context, currentUrl, token, extra))
        }
        is CloseEvent -> {
            // Unlike BackEvent, this pops the back stack directly instead of going through
            // NavHelpers.navigateBack.
            navController.popBackStack()
        }
        else -> {}
    }
}
