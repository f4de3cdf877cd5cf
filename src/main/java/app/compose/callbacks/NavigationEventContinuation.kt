/*
 * Turns one web event from the home web view into a navigation or activity launch. URL events pass
 * through resolveLoginUrl and AppHelpers into the common or activities web route. Tag events
 * navigate by tag, and back and not-found events use the nav controller directly. Video and image
 * picks start external activities through the two result launchers passed in. Any event type not
 * listed falls through the when and does nothing.
 */
package app.compose.callbacks

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import app.compose.nav.AppRoute2
import app.util.AppHelpers
import app.webview2.BackEvent
import app.webview2.ErrorToastEvent
import app.webview2.ImagePickEvent
import app.webview2.NavigateEvent
import app.webview2.NavigateToWebView
import app.webview2.WebEvent as NavigationEvent
import app.webview2.NotFoundEvent
import app.webview2.VideoPickEvent
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.shortvideo.view.PxVideoActivity

internal suspend fun navigationEventContinuation(event: NavigationEvent, biometricState: MutableState<Boolean>, navController: A_2, mainViewModel: MainViewModel, resultCallback: ActivityResultLauncher<Intent>, appContext: Context, homeViewModel: HomeECWebViewViewModel, launcher: ActivityResultLauncher<Intent>) {
    when {
        event is NotFoundEvent -> {
            navController.navigate("notfound")
        }

        event is BackEvent -> {
            AppHelpers.navigateBack(navController, true)
        }

        // An ErrorToastEvent opens its URL in the common web route, the route loadUrlContinuation
        // also uses; the URL is only logged, not shown as a toast.
        event is ErrorToastEvent -> {
            Log.d("NavDebug","NavigationToWebView_url:${event.url}")
            AppHelpers.navigateToRoute(
                navController,
                AppRoute2.commonWebRoute,
                mainViewModel.resolveLoginUrl(event.url)
            )
        }

        // Unlike the case above, this goes to the activities web route.
        event is NavigateToWebView -> {
            AppHelpers.navigateToRoute(navController, AppRoute2.activitysWebRoute, mainViewModel.resolveLoginUrl(event.url))
        }

        event is NavigateEvent -> {
            AppHelpers.navigateToTag(navController, event.tag)
        }

        event is VideoPickEvent -> {
            // With no web view or no loaded page, the video activity gets an empty URL.
            val url = homeViewModel.webView?.url ?: ""
            val token = homeViewModel.authDataStoreManager.getAccessToken()
            val pxIntent = PxVideoActivity.createIntent(
                appContext,
                url,
                token,
                event.data
            )
            // The video activity's result comes back through resultCallback; the image chooser
            // below uses launcher instead.
            resultCallback.launch(pxIntent)
        }

        event is ImagePickEvent -> {
            Log.d("以圖搜圖的問題","is Event.LaunchImageFileChooser")
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera app is told to write its photo to ECApplication.intentUri rather than
            // return it in the result intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, ECApplication.intentUri)
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val chooserIntent =
                Intent.createChooser(pickPhoto, "Image Chooser")
            // Adding the camera intent as an initial intent makes the chooser offer taking a photo
            // next to picking from the gallery.
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf<Parcelable>(takePictureIntent)
            )
            launcher.launch(chooserIntent)
        }
    }
}
