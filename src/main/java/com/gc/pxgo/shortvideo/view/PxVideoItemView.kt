/*
 * A full-screen short-video item that shows a Tencent player view with a seek bar, a time label,
 * an expandable recipe text panel and a slide-out rating bar. Playback starts only after
 * setTXVodPlayer supplies a wrapper; startPlayback registers this view for play events, and
 * onPlayEvent then drives the seek bar, the time label and a one-time play record. A user drag on
 * the seek bar sets startSeek, which stops onPlayEvent from moving the bar until the drag ends and
 * the seek is sent. The isExpanded flag and applyExpandState switch the recipe between a one-line
 * strip and a scrollable panel. The isRatingExpanded flag, the width animators and
 * closeRatingBarJob open the rating bar and close it again after a delay.
 */
package com.gc.pxgo.shortvideo.view

import M3.n_2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.shortvideo.adapter.ShortVideoPlayAdapter
import com.gc.pxgo.shortvideo.core.ShortVideoHttpMgr
import com.gc.pxgo.shortvideo.core.TXVodPlayerWrapper
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.gc.pxgo.shortvideo.model.Video
import com.google.android.material.checkbox.MaterialCheckBox
import com.tencent.rtmp.ui.TXCloudVideoView

import java.util.Date
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the listener for its own clicks, seek bar drags, rating changes and player events, so
 * every callback shares the fields below.
 */
class PxVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs),
    View.OnClickListener,
    SeekBar.OnSeekBarChangeListener,
    TXVodPlayerWrapper.OnPlayEventChangedListener,
    RatingBar.OnRatingBarChangeListener {

    /**
     * Stays an empty Video until setVideoBean passes a non-null one; its articleId keys the play
     * record.
     */
    private var videoBean: Video = Video()
    
    /**
     * Is true while the user drags the seek bar; onPlayEvent ignores events while it is set.
     */
    private var startSeek = false
    /**
     * Holds the time of the last progress update or of the end of a drag; onPlayEvent uses it to
     * drop events that arrive within 500 ms.
     */
    private var trackingTouchTS = 0L
    private val authDataStoreManager: AuthDataStoreManager

    private lateinit var rootView: View
    private lateinit var seekBar: SeekBar
    private lateinit var ivCover: ImageView
    private lateinit var txCloudVideoView: TXCloudVideoView
    private lateinit var progressTime: TextView
    private lateinit var pauseImageView: ImageView
    private lateinit var layoutExpand: LinearLayout
    private lateinit var layoutHeart: LinearLayout
    private lateinit var ivExpand: ImageView
    private lateinit var layoutRecipe: ConstraintLayout
    private lateinit var tvExpand: TextView
    private lateinit var playerControl: ConstraintLayout
    private lateinit var layoutBottomCover: View
    private lateinit var tvRecipeContent: TextView
    private lateinit var group: Group
    private lateinit var ratingBar: RatingBar
    private lateinit var layoutScore: LinearLayout
    private lateinit var ivScore: MaterialCheckBox
    private lateinit var layoutRating: LinearLayout
    private lateinit var layoutRecipeCover: FrameLayout




    /**
     * Holds the rating layout's full width, measured on the first open and reused for every later
     * open.
     */
    private var layoutRatingWeight: Int = -1
    private var isExpanded = false
    /**
     * Set once more than a third of the current video has played, so the play record is written
     * once per video.
     */
    private var isRecord = false
    private var isRatingExpanded = false
    /**
     * Stays null until setTXVodPlayer runs; until then every playback method does nothing.
     */
    private var txVodPlayerWrapper: TXVodPlayerWrapper? = null
    /**
     * Must be set through setCallBack before a logged-out user taps the score button, or reading
     * it throws.
     */
    private lateinit var callback: ShortVideoPlayAdapter.AdapterListener
    /**
     * Holds the pending delayed close of the rating bar, so a newer close can cancel it.
     */
    private var closeRatingBarJob: Job? = null

    init {
        val applicationContext = context.applicationContext
        // The auth store comes from the application context, not from the constructor.
        authDataStoreManager = n_2.q(
            applicationContext,
            PxVideoItemViewEntryPoint::class.java
        ).authDataStoreManager()
        
        // Inflates with attachToRoot false and then adds the view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_player_control, this, false)
        addView(rootView)
        
        seekBar = rootView.findViewById(R.id.seek_bar)
        ivCover = rootView.findViewById(R.id.iv_cover)
        pauseImageView = rootView.findViewById(R.id.iv_play)
        txCloudVideoView = rootView.findViewById(R.id.view_player)
        progressTime = rootView.findViewById(R.id.tv_progress_time)
        layoutExpand = rootView.findViewById(R.id.layout_expand)
        layoutHeart = rootView.findViewById(R.id.layout_heart)
        ivExpand = rootView.findViewById(R.id.ic_expand)
        layoutRecipe = rootView.findViewById(R.id.layout_recipe)
        tvExpand = rootView.findViewById(R.id.tv_expand)
        playerControl = rootView.findViewById(R.id.player_control)
        layoutBottomCover = rootView.findViewById(R.id.layout_bottom_cover)
        tvRecipeContent = rootView.findViewById(R.id.tv_recipe_content)
        group = rootView.findViewById(R.id.group)
        ratingBar = rootView.findViewById(R.id.rating_bar)
        layoutRating = rootView.findViewById(R.id.layout_rating)
        ivScore = rootView.findViewById(R.id.ic_score)
        layoutScore = rootView.findViewById(R.id.layout_score)
        layoutRecipeCover = rootView.findViewById(R.id.layout_recipe_cover)
        
        // Fills the label before any play event arrives; setProgressTimeColor needs at least 11
        // characters, and "00:00/00:00" has exactly 11.
        setProgressTimeColor("00:00/00:00")
        layoutScore.setOnClickListener(this)
        ivCover.setOnClickListener(this)
        layoutExpand.setOnClickListener(this)
        txCloudVideoView.setOnClickListener(this)
        pauseImageView.setOnClickListener(this)
        seekBar.setOnSeekBarChangeListener(this)
        layoutRecipe.setOnClickListener(this)
        layoutHeart.setOnClickListener(this)
        layoutRecipeCover.setOnClickListener(this)
        ratingBar.setOnRatingBarChangeListener(this)
        // Adds 12 dp of vertical padding so the bar is easier to touch without its track growing
        // taller.
        seekBar.setPadding(0, dpToPx(12), 0, dpToPx(12))
    }

    companion object {
        private const val LAYOUT_NOT_MEASURED = -1
        private const val COLLAPSE_DELAY_MILLIS = 2000L
        private const val ANIMATION_DURATION = 300L

        @JvmStatic
        fun dpToPx(i: Int): Int = (i.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
    }

    interface PxVideoItemViewEntryPoint {
        fun authDataStoreManager(): AuthDataStoreManager
    }

    /**
     * Colors index 0–5 ("00:00", the elapsed part) and 5–11 ("/00:00", the total part) separately.
     * A string shorter than 11 characters makes setSpan throw.
     */
    private fun setProgressTimeColor(value: String) {
        val spannableStringBuilder = SpannableStringBuilder(value)
        val foregroundColorSpan = ForegroundColorSpan(-1)
        spannableStringBuilder.setSpan(ForegroundColorSpan(-1), 5, 11, 33)
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, 5, 33)
        progressTime.text = spannableStringBuilder
    }

    override fun onPlayEvent(bundle: Bundle?) {
        // A null bundle or an active drag leaves the bar and the label as they are, so the user's
        // thumb position is not overwritten.
        if (bundle != null && !startSeek) {
            val progress = bundle.getInt("EVT_PLAY_PROGRESS")
            val duration = bundle.getInt("EVT_PLAY_DURATION")
            val progressMS = bundle.getInt("EVT_PLAY_PROGRESS_MS")
            val durationMS = bundle.getInt("EVT_PLAY_DURATION_MS")
            val currentTimeMillis = System.currentTimeMillis()
            // Update the progress UI at most every 500 ms
            if (abs(currentTimeMillis - trackingTouchTS) < 500) {
                return
            }
            trackingTouchTS = currentTimeMillis
            // The seek bar works in milliseconds, while the label below uses the whole-second
            // fields.
            if (seekBar.max != durationMS) {
                seekBar.max = durationMS
            }
            if (seekBar.progress != progressMS) {
                seekBar.progress = progressMS
            }
            // Record the play once more than a third of the video has been watched
            if (progressMS > durationMS / 3 && !isRecord) {
                isRecord = true
                val format = Date().time
                ShortVideoHttpMgr.getInstance().playRecords[videoBean.articleId] = format.toString()
            }
            // Turns seconds into mm:ss; for example, progress 83 and duration 125 give
            // "01:23/02:05".
            setProgressTimeColor(
                String.format(
                    Locale.CHINA,
                    "%02d:%02d/%02d:%02d",
                    progress / 60,
                    progress % 60,
                    duration / 60,
                    duration % 60
                )
            )
        }
    }

    /**
     * Animates a change of layoutExpand's end margin to i dp from the end of playerControl. The
     * constraint set is cloned from the live layout, so other constraints stay as they are.
     */
    fun setExpandMargin(i: Int) {
        val autoTransition = AutoTransition()
        autoTransition.duration = ANIMATION_DURATION
        TransitionManager.beginDelayedTransition(playerControl, autoTransition)
        val constraintSet = ConstraintSet()
        constraintSet.clone(playerControl)
        constraintSet.connect(
            layoutExpand.id,
            ConstraintSet.END,
            playerControl.id,
            ConstraintSet.END,
            dpToPx(i)
        )
        constraintSet.applyTo(playerControl)
        playerControl.setConstraintSet(null)
        playerControl.requestLayout()
    }

    /**
     * Does nothing when the panel is already collapsed, so the arrow does not spin a second time.
     */
    fun collapse() {
        if (isExpanded) {
            isExpanded = false
            applyExpandState()
        }
    }

    /**
     * The pivot is given in pixels relative to ivExpand, so it sits at the icon's centre.
     * fillAfter keeps the final angle after the animation ends.
     */
    fun createRotateAnimation(fromDegrees: Float, toDegrees: Float): RotateAnimation {
        val iv_expand_width = ivExpand.width / 2
        val iv_expand_height = ivExpand.height / 2
        return RotateAnimation(
            fromDegrees,
            toDegrees,
            iv_expand_width.toFloat(),
            iv_expand_height.toFloat()
        ).apply {
            fillAfter = true
            duration = ANIMATION_DURATION
        }
    }

    /**
     * Applies the current isExpanded value to the arrow, label, cover views, margin and recipe
     * constraints. Callers must change isExpanded first.
     */
    fun applyExpandState() {
        if (isExpanded) {
            // When expanded, the arrow turns 0→180 and the collapse branch turns it 180→360, so
            // the two states look the same at rest and each toggle keeps turning the same way.
            ivExpand.startAnimation(createRotateAnimation(0f, 180f))
            tvExpand.text = context.getString(R.string.home_short_video_expand)
            layoutRecipeCover.visibility = View.GONE
            ivCover.visibility = View.VISIBLE
            // ivCover takes clicks only while expanded, so tapping the video area collapses the
            // panel; when collapsed its listener is removed.
            ivCover.setOnClickListener(this)
            setExpandMargin(0)
        } else {
            ivExpand.startAnimation(createRotateAnimation(180f, 360f))
            tvExpand.text = context.getString(R.string.cart_expend)
            layoutRecipeCover.visibility = View.VISIBLE
            ivCover.visibility = View.GONE
            ivCover.setOnClickListener(null)
            setExpandMargin(50)
        }
        val transitionConstraintSet = isExpanded
        val autoTransition = AutoTransition()
        autoTransition.duration = ANIMATION_DURATION
        TransitionManager.beginDelayedTransition(playerControl, autoTransition)
        val constraintSet = ConstraintSet()
        constraintSet.clone(playerControl)
        // When expanded, the recipe is pinned 48 dp below the top of playerControl and its text
        // becomes multi-line and scrollable.
        if (transitionConstraintSet) {
            tvRecipeContent.ellipsize = null
            tvRecipeContent.isSingleLine = false
            tvRecipeContent.movementMethod = ScrollingMovementMethod.getInstance()
            constraintSet.connect(
                layoutRecipe.id,
                ConstraintSet.TOP,
                playerControl.id,
                ConstraintSet.TOP,
                dpToPx(48)
            )
        } else {
            // When collapsed, the recipe sits on top of layoutBottomCover and shows one ellipsized
            // line with scrolling turned off.
            tvRecipeContent.maxLines = 1
            tvRecipeContent.isSingleLine = true
            tvRecipeContent.movementMethod = null
            constraintSet.connect(
                layoutRecipe.id,
                ConstraintSet.TOP,
                layoutBottomCover.id,
                ConstraintSet.TOP,
                dpToPx(0)
            )
            tvRecipeContent.ellipsize = TextUtils.TruncateAt.END
        }
        constraintSet.applyTo(playerControl)
        playerControl.setConstraintSet(null)
        playerControl.requestLayout()
    }

    override fun onClick(v: View) {
        when {
            v == ivCover -> {
                if (isExpanded) {
                    isExpanded = false
                    applyExpandState()
                }
            }
            v == layoutExpand -> {
                isExpanded = !isExpanded
                applyExpandState()
            }
            // Tapping the recipe or its cover only expands it; collapsing is done by ivCover or
            // the expand toggle.
            v == layoutRecipe || v == layoutRecipeCover -> {
                if (!isExpanded) {
                    isExpanded = true
                    applyExpandState()
                }
            }
            v == layoutHeart -> {}
            v == layoutScore -> {
                // The login check runs in a coroutine on the view tree's lifecycle scope; if no
                // lifecycle owner is found, the tap does nothing.
                v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    if (authDataStoreManager.getIsLogin()) {
                        if (isRatingExpanded) {
                            closeRatingBar()
                        } else {
                            openRatingBar()
                        }
                    } else {
                        callback.onLoginRequired()
                    }
                }
            }
            // A tap on the pause icon or on the video toggles playback by asking the wrapper
            // whether it is playing.
            v == pauseImageView || v == txCloudVideoView -> {
                txVodPlayerWrapper?.let {
                    if (!it.isPlaying()) {
                        it.startPlay()
                        pauseImageView.visibility = View.GONE
                    } else {
                        pausePlayback()
                    }
                }
            }
        }
    }

    /**
     * Fires for player updates and user drags alike, turning milliseconds into mm:ss; for example,
     * progress 83000 with max 125000 gives "01:23/02:05".
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        setProgressTimeColor(
            String.format(
                Locale.CHINA,
                "%02d:%02d/%02d:%02d",
                progress / 1000 / 60,
                progress / 1000 % 60,
                seekBar.max / 1000 / 60,
                seekBar.max / 1000 % 60
            )
        )
    }

    override fun onRatingChanged(bar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Ratings set in code are ignored; only the user's changes trigger the delayed close.
        if (fromUser) {
            // A new rating cancels any earlier close, so only the last change's 500 ms delay
            // counts.
            closeRatingBarJob?.cancel()
            // The score button is turned off during the delay so a tap cannot reopen the bar while
            // it closes.
            layoutScore.setOnClickListener(null)
            ivScore.isChecked = rating != 0f
            closeRatingBarJob =
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delay(500)
                    // closeRatingBar cancels closeRatingBarJob, which is this coroutine.
                    // Cancellation only takes effect at the next suspension point, so the listener
                    // on the next line is still restored.
                    closeRatingBar()
                    layoutScore.setOnClickListener(this@PxVideoItemView)
                }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        progressTime.visibility = View.VISIBLE
        group.visibility = View.INVISIBLE
        startSeek = true
        // Stops the parent from taking over the drag while the thumb moves.
        parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        progressTime.visibility = View.INVISIBLE
        group.visibility = View.VISIBLE
        parent.requestDisallowInterceptTouchEvent(false)
        txVodPlayerWrapper?.let {
            // The wrapper seeks in seconds; for example, progress 45500 is sent as 45.5.
            it.seek(seekBar.progress / 1000f)
            pauseImageView.visibility = View.GONE
        }
        // Resets the timestamp so onPlayEvent drops events for the next 500 ms and the thumb does
        // not jump back before the seek takes effect.
        trackingTouchTS = System.currentTimeMillis()
        startSeek = false
    }

    fun pausePlayback() {
        txVodPlayerWrapper?.let {
            it.pause()
            pauseImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Registers this view for play events before starting, so progress updates begin with the
     * first events.
     */
    fun startPlayback() {
        txVodPlayerWrapper?.let {
            pauseImageView.visibility = View.GONE
            it.setPlayEventListener(this)
            it.startPlay()
        }
    }

    /**
     * Unregisters the listener after stopping, so later events no longer reach this view.
     */
    fun stopPlayback() {
        txVodPlayerWrapper?.let {
            it.stopPlay()
            it.setPlayEventListener(null)
            pauseImageView.visibility = View.GONE
        }
    }

    fun setCallBack(callback: ShortVideoPlayAdapter.AdapterListener) {
        this.callback = callback
    }

    fun setTXVodPlayer(playerWrapper: TXVodPlayerWrapper) {
        this.txVodPlayerWrapper = playerWrapper
        // Binds the player to this item's render view; a later setTXVodPlayer replaces the wrapper
        // these methods use.
        playerWrapper.setPlayerView(txCloudVideoView)
        txCloudVideoView.requestLayout()
    }

    /**
     * A null argument keeps the current video. A new one clears isRecord so its play can be
     * recorded.
     */
    fun setVideoBean(videoBean: Video?) {
        if (videoBean != null) {
            this.videoBean = videoBean
            isRecord = false
        }
    }

    fun resetPlayback() {
        txVodPlayerWrapper?.let {
            it.stopPlay()
            it.setPlayEventListener(null)
            pauseImageView.visibility = View.GONE
        }
    }

    /**
     * Writes the animator's current value as the rating layout's width; the open and close
     * animators both use this.
     */
    private fun setRatingWidthFromAnimator(animator: ValueAnimator) {
        val intValue = animator.animatedValue as Int
        val layoutParams = layoutRating.layoutParams
        layoutParams.width = intValue
        layoutRating.layoutParams = layoutParams
    }

    private fun setRatingWidthFromCollapse(animator: ValueAnimator) {
        val intValue = animator.animatedValue as Int
        val layoutParams = layoutRating.layoutParams
        layoutParams.width = intValue
        layoutRating.layoutParams = layoutParams
    }

    /**
     * The width is measured only while layoutRatingWeight is still -1, and the bar grows from 0 to
     * it over 300 ms.
     */
    private fun openRatingBar() {
        if (layoutRatingWeight == -1) {
            layoutRatingWeight = layoutRating.measuredWidth
        }
        val openAnimator = ValueAnimator.ofInt(0, layoutRatingWeight).apply {
            addUpdateListener { setRatingWidthFromCollapse(it) }
            duration = 300L
        }
        openAnimator.start()
        layoutRating.visibility = View.VISIBLE
        // Only called while the bar is closed, so this toggle sets the flag to true.
        isRatingExpanded = !isRatingExpanded
        // Close the rating bar automatically after a short delay
        closeRatingBarJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(2000L)
            closeRatingBar()
        }
    }

    private fun closeRatingBar() {
        // Shrinks from the current measured width to 0 over 300 ms, so a bar that is still opening
        // closes from where it stands.
        val closeAnimator = ValueAnimator.ofInt(layoutRating.measuredWidth, 0).apply {
            addUpdateListener { setRatingWidthFromAnimator(it) }
            duration = 300L
        }
        closeAnimator.start()
        closeRatingBarJob?.cancel()
        // The listener is added after start(), yet the end callback still fires because the
        // animation ends later. Hiding the bar and clearing isRatingExpanded wait until then.
        closeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                layoutRating.visibility = View.GONE
                isRatingExpanded = false
            }
        })
    }
}
