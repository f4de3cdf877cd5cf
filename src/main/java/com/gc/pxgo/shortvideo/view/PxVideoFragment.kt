/*
 * Shows a short-video feed inside PxVideoActivity and keeps each video's collected and scored
 * state in step with the signed-in member. onViewCreated reads the token, article view id, member
 * id, model type and mwebToken from the activity intent, then a coroutine picks a loading path.
 * When memberId is not 1 and a token is present, getMemberStateInfo runs first and calls
 * getVideoList from both its success and failure callbacks; otherwise getVideoList runs directly.
 * A second coroutine collects the view model's eventFlow and takes the same path once a token
 * arrives, and reloadMemberInfo re-marks the list already loaded.
 */
package com.gc.pxgo.shortvideo.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.events.AuthLinks
import com.gc.pxgo.shortvideo.PxVideoActivityViewModel
import com.gc.pxgo.shortvideo.R
import com.gc.pxgo.shortvideo.VideoEvent
import com.gc.pxgo.shortvideo.core.ButtonClickListener
import com.gc.pxgo.shortvideo.core.DialogUtils
import com.gc.pxgo.shortvideo.core.ShortVideoHttpMgr
import com.gc.pxgo.shortvideo.model.Video
import com.gc.pxgo.shortvideo.model.VideoListResp
import dagger.hilt.android.AndroidEntryPoint
import databinding.PxVideoFragmentBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class PxVideoFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: PxVideoFragmentBinding

    /**
     * Scoped to the host activity through activityViewModels, so the token and member id stored by
     * the event handler are the same values the activity's view model holds.
     */
    private val viewModel: PxVideoActivityViewModel by activityViewModels()
    /**
     * Set in onAttach only when the host implements the interface; if it stays null, loginCallBack
     * skips onLoginRequest.
     */
    private var listener: OnFragmentAInteractionListener? = null
    private var callback: PxVideCallback? = null
    /**
     * Assigned only in getVideoList's success callback; reloadMemberInfo reads it back to re-mark
     * the same videos.
     */
    private lateinit var videoList: VideoListResp.Data
    private var articleViewId: String = ""
    /**
     * Filled from the intent JSON and later from GetPxgoTokenSuccess; a value of 1 sends loading
     * straight to getVideoList.
     */
    var memberId: Int = 0
    var token: String = ""
    private var modelType = 0
    var mwebToken: String = "";


    interface OnFragmentAInteractionListener {
        fun onLoginRequest()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentAInteractionListener) {
            listener = context
        }
    }

    /**
     * Clears mwebToken, so product URLs built afterwards carry an empty mwebToken. The token
     * fetched here comes back as GetPxgoTokenSuccess on eventFlow, and onViewCreated's collector
     * handles it.
     */
    fun loginCallBack() {
        mwebToken = ""

        listener?.onLoginRequest()

        lifecycleScope.launch {
            viewModel.fetchPxgoToken(requireContext())
        }
    }

    fun pauseVideo() {
        binding.shortVideoView.pause()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PxVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the manager's state for the current token first, then the player, before super
        // tears down the view.
        ShortVideoHttpMgr.getInstance().release(token);
        binding.shortVideoView.release();
        super.onDestroyView()
    }

    override fun onResume() {
        binding.shortVideoView.resume();
        super.onResume()
    }

    override fun onPause() {
        binding.shortVideoView.pause();
        super.onPause()
    }

    /**
     * Used by both dialog buttons: it resumes playback, dismisses the dialog, then calls
     * AuthLinks.openShortVideo with an empty string and false.
     */
    private fun onDialogDismissed(di: DialogInterface) {
        binding.shortVideoView.resume()
        di.dismiss();
        AuthLinks.openShortVideo("", false);
    }

    /*
    重新取得會員資料
    */
    private fun getMemberStateInfo() {
        // The prefix is added only when it is missing, so repeated calls don't stack it: "abc"
        // becomes "Bearerabc", while "Bearerabc" is kept as is.
        if (!token.startsWith("Bearer")) {
            token = "Bearer${token}";
        }

        // Both callbacks continue to getVideoList, so a failed member lookup is logged and the
        // feed still loads.
        ShortVideoHttpMgr.getInstance().getMemberStateInfo(
            memberId,
            token,
            object : ShortVideoHttpMgr.Listener {
                override fun onFailure(s: String?) {
                    Log.e("onFailure", "getMemberStateInfo onFailure: $s")
                    getVideoList()
                }

                override fun onSuccess(o: Any?) {
                    getVideoList()
                }
            })
    }

    private fun getVideoList() {
        ShortVideoHttpMgr.getInstance()
            .getVideoList(modelType, articleViewId, object : ShortVideoHttpMgr.Listener {
                override fun onFailure(s: String?) {
                    Log.e("onFailure", "getVideoList onFailure: $s")
                }

                override fun onSuccess(o: Any?) {
                    // The cast relies on the manager passing a VideoListResp.Data on success.
                    videoList = o as VideoListResp.Data
                    videoList.videoList?.let { videos ->
                        for (video: Video? in videos) {
                            // Null videos and null articleIds are skipped. collected is only ever
                            // set to true here and never cleared.
                            video?.articleId?.let { articleId ->
                                if (ShortVideoHttpMgr.getInstance().getCollectedArticles().containsKey(articleId)) {
                                    video.collected = true
                                }
                            }

                            video?.articleId?.let { articleId ->
                                if (ShortVideoHttpMgr.getInstance().getScoredArticles().containsKey(articleId)) {
                                    // Reads the score from the manager's scored-article map; a
                                    // null articleScore falls back to 0.0.
                                    video.myScore = ShortVideoHttpMgr.getInstance().getScoredArticles()[articleId]?.articleScore ?: 0.0
                                }
                            }
                        }

                        // The marking above runs before setDataSource, so the view receives the
                        // flags already set.
                        binding.shortVideoView.setDataSource(videos)
                        binding.shortVideoView.setClickCallback(object :
                            ShortVideoView.ShortVideoCallback {
                            override fun onProductClick(paramString: String) {
                                // Puts the product path segment and the current mwebToken into the
                                // URL, so the link is only as fresh as mwebToken.
                                val url =
                                    "https://shop.example/mweb/#/app-isolate/video-article-products/$paramString?system=shop&mwebToken=${mwebToken}"
                                // Playback resumes before the web view opens. The cast requires
                                // the host to be PxVideoActivity.
                                binding.shortVideoView.resume()
                                (requireActivity() as PxVideoActivity).openWebViewFragment(url);
                            }

                            // Does nothing unless the host is a PxVideoActivity; otherwise it
                            // passes the channel URL with the flags false and true to
                            // finishWithResult.
                            override fun onChannelClick(paramString: String) {
                                val activity = activity
                                if (activity is PxVideoActivity) {
                                    activity.finishWithResult(
                                        "https://shop.example/mweb/#/csm/channel/$paramString",
                                        false,
                                        true
                                    )
                                }
                            }

                            // Notifies callback first. The dialog is built only while the fragment
                            // still has a context.
                            override fun onShowDialog() {
                                callback?.onShowDialog()

                                context?.let { ctx ->
                                    val onExit: (DialogInterface) -> Unit = { di -> onDialogDismissed(di) }
                                    // The login button, like exit, resumes playback and opens the
                                    // login pages.
                                    val onLogin: (DialogInterface) -> Unit = { di -> onDialogDismissed(di) }
                                    // Inflated without a parent and then set as the dialog's whole
                                    // content.
                                    val view = View.inflate(ctx, R.layout.dialog_layout, null)

                                    val loginBtn =
                                        view.findViewById<LinearLayout>(R.id.signUpButton)
                                    val exitBtn = view.findViewById<LinearLayout>(R.id.exitButton)
                                    val builder = AlertDialog.Builder(ctx)

                                    builder.apply {
                                        setCancelable(true)
                                    }

                                    val dialog = builder.setView(view).create()

                                    // The transparent window background lets the layout draw its
                                    // own shape, and DialogUtils supplies equal left and right
                                    // padding.
                                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                                    dialog.window?.decorView?.let {
                                        it.setPadding(DialogUtils.getHorizontalPadding(), 0, DialogUtils.getHorizontalPadding(), 0)
                                    }

                                    // Each button passes its handler and the dialog to
                                    // ButtonClickListener.
                                    exitBtn.setOnClickListener(
                                        ButtonClickListener(
                                            onExit,
                                            dialog
                                        )
                                    )

                                    loginBtn.setOnClickListener(
                                        ButtonClickListener(
                                            onLogin,
                                            dialog
                                        )
                                    )

                                    dialog.show()
                                }
                            }
                        })
                    }
                }
            })
    }

    /**
     * Uses the view model's member id and access token instead of the token and memberId fields.
     * On success it reapplies the collected and scored marks to the loaded list and pushes that
     * list to the view again; failures are ignored.
     */
    fun reloadMemberInfo() {
        lifecycleScope.launch {
            val id = viewModel.getPxGoMemberId().toInt();
            val token = viewModel.getAccessToken();

            ShortVideoHttpMgr.getInstance()
                .getMemberStateInfo(
                    id,
                    token,
                    object : ShortVideoHttpMgr.Listener {
                        override fun onSuccess(obj: Any?) {
                            videoList.videoList?.let { videos: List<Video?> ->
                                for (video: Video? in videos) {
                                    video?.articleId?.let { articleId ->
                                        if (ShortVideoHttpMgr.getInstance().getCollectedArticles().containsKey(articleId)) {
                                            video.collected = true
                                        }
                                    }

                                    video?.articleId?.let { articleId ->
                                        if (ShortVideoHttpMgr.getInstance().getScoredArticles().containsKey(articleId)) {
                                            video.myScore = ShortVideoHttpMgr.getInstance().getScoredArticles()[articleId]?.articleScore ?: 0.0
                                        }
                                    }
                                }

                                binding.shortVideoView.setDataSource(videos)
                            }
                        }

                        override fun onFailure(msg: String?) {
                        }
                    })
        }
    }

    override fun onClick(v: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This button and the back callback below both finish the host activity.
        binding.button.setOnClickListener { requireActivity().finish() };


        val startActivityIntent = requireActivity().intent

        startActivityIntent?.let { intent ->
            this.token = intent.getStringExtra("token") ?: "";

            val jsonString = intent.getStringExtra("shortVideoJson")?:"";

            // getString and getInt throw JSONException when a key is missing or has the wrong
            // type.
            val reader = JSONObject(jsonString);

            articleViewId = reader.getString("articleViewId");

            memberId = reader.getInt("memberId");

            this.modelType = reader.getInt("modelType");

            this.mwebToken = reader.getString("mwebToken");
        }

        val callback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    requireActivity().finish();
                }
            }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        lifecycleScope.launch {

            // Replaces the token taken from the intent with the view model's token.
            token = viewModel.getPxGoToken();

            val isLogin = viewModel.getIsLogin()

            // Logged in but without a token: this starts a fetch and returns, and loading resumes
            // when GetPxgoTokenSuccess reaches the collector below.
            if (isLogin) {
                viewModel.getPxGoToken().let { token ->
                    if (token.isEmpty()) {
                        viewModel.fetchPxgoToken(requireContext())
                        return@launch
                    }
                }
            }

            // For example, memberId 5 with token "t" goes through getMemberStateInfo, while
            // memberId 1 or an empty token loads the list directly.
            if (memberId != 1 && token.isNotEmpty()) {
                getMemberStateInfo()
            } else {
                getVideoList()
            }
        }

        lifecycleScope.launch {
            // Collects only while the view is at least STARTED, and collection restarts when the
            // view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        //登入成功
                        is VideoEvent.GetPxgoTokenSuccess -> {

                            // The fields are updated before the same branch used at startup runs,
                            // so getMemberStateInfo sends the new token and member id.
                            token = event.data.pxgoToken;
                            memberId = event.data.pxgoMemberId;

                            // 更新 ViewModel 中的值
                            viewModel.setPxGoToken(event.data.pxgoToken)
                            viewModel.setPxGoMemberId(event.data.pxgoMemberId)

                            if (memberId != 1 && token.isNotEmpty()) {
                                getMemberStateInfo()
                            } else {
                                getVideoList()
                            }
                        }

                        //登入失敗
                        is VideoEvent.GetPxgoTokenFailed -> {

                        }
                    }
                }
            }
        }
    }
}
