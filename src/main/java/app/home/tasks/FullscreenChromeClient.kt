/*
 * Switches a WebView between its normal page and a fullscreen view the page asks for, such as HTML
 * video, and sends file-input requests from the page to the app's own photo picker. The int type
 * picks the helpers: 0 uses the home screen view model and any other value uses the custom WebView
 * view model. The ViewModel passed in must match that type, or the casts throw. onShowCustomView
 * pushes the fullscreen view on top of the layout and hides the system bars, and onHideCustomView
 * pops the topmost child and shows the bars again, so the two calls must come in pairs. The
 * pending file chooser callback is kept in a static slot on ECApplication.
 */
package app.home.tasks

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import app.webview2.ImagePickEvent
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

internal class FullscreenChromeClient(
  private val viewModel: ViewModel,
  private val type: Int,
) : WebChromeClient() {
  /**
   * Undoes onShowCustomView by removing the last child, so it relies on the fullscreen view still
   * being topmost; anything added above it after showing would be removed instead.
   */
  override fun onHideCustomView() {
    when (type) {
      0 -> {
        // This lookup must return the same container that onShowCustomView added to, or the wrong
        // child is removed.
        val decorView = HomeECWebViewViewModel.createFrameLayout(viewModel as HomeECWebViewViewModel)
        // 删除自定义的全屏view,layout中只剩最底下的项目页面
        decorView.removeView(decorView.getChildAt(decorView.childCount - 1))
        // The layout's context must be an Activity; any other context makes this cast throw.
        val win = (decorView.context as Activity).window

        WindowInsetsControllerCompat(win, decorView).let {
          it.show(WindowInsetsCompat.Type.statusBars())
          it.show(WindowInsetsCompat.Type.navigationBars())
          // The bars come back and stay visible; a swipe only matters if something hides them
          // again later.
          it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        }
      }

      else -> {
        // Same steps as the type 0 branch, against the custom WebView view model.
        val decorView = CustomWebViewViewModel.createLayout(viewModel as CustomWebViewViewModel)
        // 删除自定义的全屏view,layout中只剩最底下的项目页面
        decorView.removeView(decorView.getChildAt(decorView.childCount - 1))
        val win = (decorView.context as Activity).window

        WindowInsetsControllerCompat(win, decorView).let {
          it.show(WindowInsetsCompat.Type.statusBars())
          it.show(WindowInsetsCompat.Type.navigationBars())
          it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        }
      }
    }
  }

  /**
   * super runs first, and the view is then added as the newest, topmost child, which is the child
   * onHideCustomView later removes.
   */
  override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
    when (type) {
      0 -> {
        super.onShowCustomView(view, callback)
        val decorView = HomeECWebViewViewModel.createFrameLayout(viewModel as HomeECWebViewViewModel)
        // 添加全屏的View
        decorView.addView(view)

        // 隐藏状态栏和导航栏
        val win = (decorView.context as Activity).window

        WindowInsetsControllerCompat(win, decorView).let {
          it.hide(WindowInsetsCompat.Type.statusBars())
          it.hide(WindowInsetsCompat.Type.navigationBars())
          // While in fullscreen, a swipe from the edge shows the bars only briefly before they
          // hide again.
          it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        callback?.onCustomViewHidden()
      }

      else -> {
        super.onShowCustomView(view, callback)
        val decorView = CustomWebViewViewModel.createLayout(viewModel as CustomWebViewViewModel)
        // 添加全屏的View
        decorView.addView(view)

        // 隐藏状态栏和导航栏
        val win = (decorView.context as Activity).window

        WindowInsetsControllerCompat(win, decorView).let {
          it.hide(WindowInsetsCompat.Type.statusBars())
          it.hide(WindowInsetsCompat.Type.navigationBars())
          it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        callback?.onCustomViewHidden()
      }
    }
  }

  /**
   * Both branches return true, which tells WebView that the app owns filePathCallback and must
   * answer it later.
   */
  override fun onShowFileChooser(
    view: WebView?,
    filePathCallback: ValueCallback<Array<Uri>>?,
    fileChooserParams: FileChooserParams?,
  ): Boolean {
    when (type) {
      0 -> {
        // Double check that we don't have any existing callbacks
        ECApplication.fileChooserCallback?.let { it.onReceiveValue(null) }
        // Only one request is kept; answering the old one with null just above cancels it in
        // WebView, so that page is not left waiting.
        ECApplication.fileChooserCallback = filePathCallback

        // Only the first accept type is checked, and it must match exactly: an input accepting
        // "image/png" opens nothing, while its callback stays stored until a later request
        // replaces it.
        if (fileChooserParams != null && fileChooserParams.acceptTypes?.isNotEmpty() == true) {
          val acceptType = fileChooserParams.acceptTypes[0]
          Log.d("以圖搜圖的問題", "acceptType: $acceptType")

          // 選擇網站圖片
          if (acceptType == "image/*") {
            // The cast smart-casts viewModel for the lines below it and throws if type 0 was given
            // another model.
            viewModel as HomeECWebViewViewModel
            HomeECWebViewViewModel.setPhotoUri(viewModel)
            // 啟動上傳照片機制
            viewModel.sendEvent(ImagePickEvent.OPEN_PHOTO_FILE)
          }

          if (acceptType == "video/*") {
            viewModel as HomeECWebViewViewModel

            HomeECWebViewViewModel.setPhotoUri(viewModel)
            // 啟動上傳照片機制
            viewModel.sendEvent(ImagePickEvent.OPEN_PHOTO_FILE)
          }
        }
        return true
      }

      else -> {
        // Double check that we don't have any existing callbacks
        ECApplication.fileChooserCallback?.let { it.onReceiveValue(null) }
        ECApplication.fileChooserCallback = filePathCallback

        if (fileChooserParams != null && fileChooserParams.acceptTypes?.isNotEmpty() == true) {
          val acceptType = fileChooserParams.acceptTypes[0]

          // 選擇網站圖片
          if (acceptType == "image/*") {
            viewModel as CustomWebViewViewModel
            // prepareIntentUri is an extension declared in the companion object, so with brings it
            // into scope.
            with(CustomWebViewViewModel) { viewModel.prepareIntentUri() }
            // 啟動上傳照片機制
            viewModel.sendEvent(ImagePickEvent.OPEN_PHOTO_FILE)
          }

          if (acceptType == "video/*") {
            viewModel as CustomWebViewViewModel
            with(CustomWebViewViewModel) { viewModel.prepareIntentUri() }
            // 啟動上傳照片機制
            viewModel.sendEvent(ImagePickEvent.OPEN_PHOTO_FILE)
          }
        }
        return true
      }
    }
  }
}
