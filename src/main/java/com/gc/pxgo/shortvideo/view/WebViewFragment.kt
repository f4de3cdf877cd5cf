/*
 * Hosts a web page in a WebView, loading the URL from the fragment arguments and letting its
 * scripts call the app through the bridge object "pxpayWeb". When the page navigates to a URL
 * carrying "#access_token=", the navigation is cancelled. The token then drives a chain of
 * ShortVideoHttpMgr calls (login, member info, payload) that store results in the activity-scoped
 * view model and then swap this page for the product article. File inputs on the page open a
 * camera/gallery chooser whose pick is returned through the held WebView callback. The
 * reloadOnResume flag and the camera fields are shared between the WebView clients, the result
 * launchers and the lifecycle methods.
 */
package com.gc.pxgo.shortvideo.view

import databinding.WebViewBinding
import util.ViewPostRunnable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import typeface.TypefaceParser
import app.auth.events.AuthLinks
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.login.response.UserLoginResponse
import com.gc.pxgo.shortvideo.PxVideoActivityViewModel
import com.gc.pxgo.shortvideo.core.ShortVideoHttpMgr
import com.gc.pxgo.shortvideo.model.login.response.GetPayloadResp
import com.gc.pxgo.shortvideo.model.login.response.MemberInfoResp
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: WebViewBinding? = null
    /**
     * Throws if read outside the view's lifetime, so async callbacks must check before using it.
     */
    private val binding get() = _binding!!
    /**
     * Shared with the activity, so values stored here outlive this fragment.
     */
    val viewModel: PxVideoActivityViewModel by activityViewModels()

    /**
     * The page's pending file input. Each path either answers it with a URI array or null, or
     * replaces it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set only when a camera app can handle capture, together with the temp file behind it.
     * Cleared after every chooser result.
     */
    private var cameraImageUri: Uri? = null
    private var cameraImageFile: File? = null
    /**
     * Last path segment of the URL without its query. For example, ".../p/42?ref=a" gives "42".
     */
    private var articleViewId = ""
    /**
     * Starts false so the first onResume after creation does not load the page a second time.
     */
    private var reloadOnResume = false
    private var url = ""
    /**
     * Read from the activity's intent extra "loginUrl", or empty when it is absent.
     */
    private var loginUrl = ""

    // Launcher for the file chooser
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val results = if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            when {
                // A picked gallery item wins over the camera URI.
                data?.data != null -> {
                    // Handle single gallery file
                    arrayOf(data.data!!)
                }
                // The camera writes to EXTRA_OUTPUT and returns no data URI, so the prepared
                // camera URI is taken as the result.
                cameraImageUri != null -> {
                    // Handle camera image
                    arrayOf(cameraImageUri!!)
                }
                else -> null
            }
        } else {
            // A cancelled chooser tells the page that nothing was chosen.
            null
        }
        // Clearing the callback after answering it stops a later result from reaching the same
        // input twice.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
        // The temp photo is kept only when it is the returned file. A gallery pick or a cancel
        // deletes it.
        if (results?.firstOrNull() != cameraImageUri) cameraImageFile?.delete()
        cameraImageFile = null
        cameraImageUri = null
    }

    /**
     * Launches the stored chooser intent when permission is granted. On denial, the pending file
     * input gets null.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            pendingFileChooserIntent?.let { fileChooserLauncher.launch(it) }
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * The chooser intent that the permission callback launches after a grant.
     */
    private var pendingFileChooserIntent: Intent? = null

    /**
     * Object exposed to page scripts. WebView calls its annotated methods on a background thread,
     * so any work that touches views or fragments is moved to the main thread with runOnUiThread
     * or lifecycleScope.
     */
    class JavaScriptInterface(
        private val activity: FragmentActivity,
        private val authDataStoreManager: AuthDataStoreManager,
    ) {
        /**
         * Must be set through setWebView before getPayload or reuseAppLogin runs, or reading it
         * throws.
         */
        private lateinit var webView: WebView

        /**
         * Returns nothing to the script directly. The stored payload is read asynchronously,
         * parsed, and handed to a runnable posted on the WebView. Does nothing unless the host is
         * PxVideoActivity.
         */
        @JavascriptInterface
        fun getPayload() {
            if (activity is PxVideoActivity) {
                activity.lifecycleScope.launch {
                    val payload = authDataStoreManager.getPayload()
                    val view = webView
                    val list = TypefaceParser.parseList(payload)
                    view.post(ViewPostRunnable(1, list, view, false))
                }
            }
        }

        @JavascriptInterface
        fun rollbackWebview(url: String) {
            // Passes the URL on to the activity, and only when the host is PxVideoActivity.
            if (activity is PxVideoActivity) {
                activity.rollbackWebView(url)
            }
        }

        @JavascriptInterface
        fun closeCommodityList() {
            if (activity is PxVideoActivity) {
                // Pops the top back-stack entry of the activity.
                activity.supportFragmentManager.popBackStack()
            }
        }

        @JavascriptInterface
        fun closeCommodityList(mwebToken: String) {
            // Moved to the UI thread because it presses back and changes another fragment.
            activity.runOnUiThread {
                returnTokenToVideoFragment(mwebToken)
            }
        }

        @JavascriptInterface
        fun reuseAppLogin() {
            // Runs on the UI thread, where the WebView's current URL can be read.
            activity.runOnUiThread {
                shareCurrentPageUrl()
            }
        }

        @JavascriptInterface
        fun putJWTToken(token: String) {
            if (activity is PxVideoActivity) {
                // Saves the token in the auth data store on the activity's scope.
                activity.lifecycleScope.launch {
                    authDataStoreManager.setJwtToken(token)
                }
            }
        }

        private fun returnTokenToVideoFragment(mwebToken: String) {
            val pxActivity = activity as? PxVideoActivity
            // Leaves this page first. The video fragment is then looked up by its tag.
            pxActivity?.onBackPressed()

            val fragmentManager = (activity as? PxVideoActivity)?.supportFragmentManager
            val videoFragment = fragmentManager?.findFragmentByTag("pxVideoFragment")
            // If the fragment is missing or of another type, the token is dropped.
            if (videoFragment is PxVideoFragment) {
                videoFragment.mwebToken = mwebToken
                videoFragment.pauseVideo()
            }
        }

        private fun shareCurrentPageUrl() {
            val currentUrl = webView.url
            // Uses the page's current URL rather than the one it opened with. A null URL passes a
            // null id.
            val currentArticleViewId = currentUrl?.substringAfterLast("/")?.substringBefore("?")
            AuthLinks.openShortVideo(currentArticleViewId, true)
        }

        fun setWebView(webView: WebView) {
            this.webView = webView
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        url = arguments?.getString(URL).orEmpty()
        // With no "/" in the URL, the whole string up to "?" is used. An absent argument gives "".
        articleViewId = url.substringAfterLast("/").substringBefore("?")
        _binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Destroys the WebView before the view goes away. Clearing the binding afterwards makes
        // later binding access fail.
        _binding?.webView?.destroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        _binding?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The page loads again on a return (e.g. from the app's login pages), not on the first
        // display nor on the return from its file chooser, whose pick goes to the loaded page.
        if (reloadOnResume) setupWebView()
        // Set after the check, so only resumes after the first one reload the page.
        reloadOnResume = true
        _binding?.webView?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().intent?.let {
            loginUrl = it.getStringExtra("loginUrl").orEmpty()
        }
        // Loads the page for the first display. onResume loads it again on later returns.
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.defaultTextEncodingName = "UTF-8"
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.allowContentAccess = true
        // The page is fetched from the network each time, never from the cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.blockNetworkImage = false

        // Allow file access
        binding.webView.settings.allowFileAccess = true

        // Ensure images are loaded automatically
        binding.webView.settings.loadsImagesAutomatically = true

        // Replaces the default user agent entirely, so pages see the app name and the Android
        // release.
        binding.webView.settings.userAgentString = "PxGo/;Android ${Build.VERSION.RELEASE});Android AppleWebKit Mobile"

        // Allow the mixed content a browser allows (images, media), not scripts
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Add JavaScript interface
        val jsInterface = JavaScriptInterface(requireActivity(), viewModel.authDataStoreManager).apply {
            setWebView(binding.webView)
        }
        // Scripts reach the bridge as window.pxpayWeb. loadUrl runs below, after the bridge is
        // added, so the loaded page can use it.
        binding.webView.addJavascriptInterface(jsInterface, "pxpayWeb")

        // Set WebViewClient to intercept the access token redirect and log in with it
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Example: ".../cb#access_token=abc&state=x" splits to "abc&state=x", and the part
                // before "&" gives the token "abc".
                if (request?.url.toString().contains("#access_token=")) {
                    val token = request?.url.toString().split("access_token=")[1].substringBefore("&")
                    val mgr = ShortVideoHttpMgr.getInstance()
                    lifecycleScope.launch {
                        mgr.login(token,
                            object : ShortVideoHttpMgr.Listener {
                                override fun onSuccess(result: Any?) {
                                    result as UserLoginResponse
                                    // The head and token are joined with nothing between them, so
                                    // any separator must come from tokenHead.
                                    val auth: String = "${result.tokenHead}${result.token}"
                                    lifecycleScope.launch {
                                        // The access token is stored before the member info and
                                        // payload requests, which both send auth. Those two
                                        // requests are started back to back, and this code does
                                        // not order their replies.
                                        viewModel.setAccessToken(auth)
                                        mgr.getMemberInfo(
                                            auth,
                                            object : ShortVideoHttpMgr.Listener {
                                                override fun onSuccess(result: Any?) {
                                                    result as MemberInfoResp
                                                    lifecycleScope.launch {
                                                        // A member id is stored only when the response
                                                        // carries one.
                                                        result.memberId?.toInt()?.let {
                                                            viewModel.setPxGoMemberId(
                                                                it
                                                            )
                                                        }
                                                    }
                                                }

                                                // A failed member-info request changes nothing.
                                                override fun onFailure(error: String?) {
                                                }
                                            }
                                        )

                                        mgr.getPayload(
                                            auth,
                                            token,
                                            object : ShortVideoHttpMgr.Listener {
                                                override fun onSuccess(result: Any?) {
                                                    result as GetPayloadResp
                                                    lifecycleScope.launch {
                                                        // A missing payload is stored as an empty string.
                                                        val payload = result.data?.payload ?: ""
                                                        viewModel.setPayload(payload)
                                                        viewModel.setIsLogin()

                                                        // The reply may come after this fragment is
                                                        // detached, and requireActivity would throw then.
                                                        if (isAdded) {
                                                            requireActivity().supportFragmentManager.popBackStack()
                                                            (requireActivity() as PxVideoActivity).openProductArticle(
                                                                articleViewId
                                                            )
                                                        }
                                                    }
                                                }

                                                // A failed payload request leaves the user on the
                                                // web page without the login state being set.
                                                override fun onFailure(error: String?) {
                                                }
                                            }
                                        )
                                    }
                                }

                                // If login fails, nothing is stored and the cancelled redirect
                                // leaves the page where it was.
                                override fun onFailure(error: String?) {
                                }

                            }
                        )

                    }
                    // Returning true stops the WebView from loading the token redirect. Any other
                    // URL returns false and loads normally.
                    return true
                }
                return false
            }
        }

        // Set WebChromeClient to handle file input
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Any earlier unanswered input gets null before it is replaced, so no callback is
                // left pending.
                this@WebViewFragment.filePathCallback?.onReceiveValue(null)
                this@WebViewFragment.filePathCallback = filePathCallback

                // Create camera intent
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera option is prepared only if some app handles image capture.
                if (cameraIntent.resolveActivity(requireActivity().packageManager) != null) {
                    val photoFile: File = File.createTempFile(
                        "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_",
                        ".jpg",
                        requireActivity().cacheDir
                    ).apply {
                        cameraImageFile = this
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared for the app.
                        cameraImageUri = FileProvider.getUriForFile(
                            requireActivity(),
                            "${requireActivity().packageName}.provider",
                            this
                        )
                    }
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                }

                // Create gallery intent
                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // Only openable image content is offered from the gallery.
                    type = "image/*"
                }

                // Create chooser intent
                val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, galleryIntent)
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
                }

                // Keeps the resume after the chooser from reloading the page, so its result
                // reaches the input that asked for it.
                reloadOnResume = false
                fileChooserLauncher.launch(chooserIntent)
                // True tells the WebView that this fragment will answer the callback.
                return true
            }
        }

        binding.webView.loadUrl(url)
    }

    companion object {
        /**
         * Arguments key under which the page URL is read in onCreateView.
         */
        private const val URL = "url"
    }
}
