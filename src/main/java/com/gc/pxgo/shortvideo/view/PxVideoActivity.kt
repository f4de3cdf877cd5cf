package com.gc.pxgo.shortvideo.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.gc.pxgo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the short-video feed (PxVideoFragment) and, above it, product pages (WebViewFragment).
 * Finishes with urlResult / shouldReload / rollbackWebView for the web page that opened it.
 */
@AndroidEntryPoint
class PxVideoActivity : Hilt_PxVideoActivity() {

    /** Opens the app's login pages (DeepLinkRouter); a login has the feed fetch the member's state again. */
    @JvmField
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getIntExtra("result", -1) == app.auth.events.ActivityHost.LOGIN_SUCCESS.ordinal) {
            (supportFragmentManager.findFragmentByTag(VIDEO_TAG) as? PxVideoFragment)?.loginCallBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        setContentView(R.layout.px_video_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, PxVideoFragment(), VIDEO_TAG)
                .commit()
        }
    }

    /** Opens a web page above the feed; back (or the page's close) returns to the feed. */
    fun openWebViewFragment(url: String) {
        val fragment = WebViewFragment().apply { arguments = bundleOf("url" to url) }
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
        onBackPressedDispatcher.addCallback(fragment) { supportFragmentManager.popBackStack() }
    }

    /** Opens the product list of the article again, e.g. after logging in on the page. */
    fun openProductArticle(articleViewId: String) {
        val mwebToken = (supportFragmentManager.findFragmentByTag(VIDEO_TAG) as? PxVideoFragment)?.mwebToken.orEmpty()
        openWebViewFragment("https://shop.example/mweb/#/app-isolate/video-article-products/$articleViewId?system=shop&mwebToken=$mwebToken")
    }

    /** The page asks the app's web view to go to url instead. */
    fun rollbackWebView(url: String) = finishWithResult(url, false, true)

    fun finishWithResult(url: String, shouldReload: Boolean, rollbackWebView: Boolean) {
        setResult(
            RESULT_OK,
            Intent().putExtra("urlResult", url).putExtra("shouldReload", shouldReload)
                .putExtra("rollbackWebView", rollbackWebView)
        )
        finish()
    }

    companion object {
        const val VIDEO_TAG = "pxVideoFragment"

        lateinit var instance: PxVideoActivity

        /** url: the opening web page (loginUrl); extra: the page's short-video JSON (articleViewId, memberId, modelType, mwebToken). */
        fun createIntent(context: Context, url: String, token: String, extra: String): Intent =
            Intent(context, PxVideoActivity::class.java)
                .putExtra("loginUrl", url)
                .putExtra("token", token)
                .putExtra("shortVideoJson", extra)
    }
}
