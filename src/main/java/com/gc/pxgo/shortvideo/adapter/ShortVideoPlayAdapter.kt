/*
 * Shows a list of Video as full-screen PxVideoItemView pages, and each full bind gives its page a
 * new TXVodPlayerWrapper for the video's url. Clicks and user ratings go to AdapterListener with
 * the holder's position at the moment of the event. A bind with the STATE payload redraws only the
 * collect and score views, so refreshState leaves the players alone. Recycled views stop playback.
 */
package com.gc.pxgo.shortvideo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gc.pxgo.R
import com.gc.pxgo.shortvideo.core.TXVodPlayerWrapper
import com.gc.pxgo.shortvideo.model.Video
import com.gc.pxgo.shortvideo.view.PxVideoItemView
import com.google.android.material.checkbox.MaterialCheckBox

/** One full-screen PxVideoItemView per video, each with its own player. */
class ShortVideoPlayAdapter(
    private val context: Context,
    private val listener: AdapterListener
) : RecyclerView.Adapter<ShortVideoPlayAdapter.ViewHolder>() {

    /**
     * Positions come from bindingAdapterPosition when the event fires, which is
     * RecyclerView.NO_POSITION (-1) if the item is no longer bound.
     */
    interface AdapterListener {
        fun onLoginRequired()
        fun onCollectClick(position: Int)
        fun onScore(position: Int, score: Int)
        fun onProductClick(position: Int)
        fun onChannelClick(position: Int)
    }

    class ViewHolder(val item: PxVideoItemView) : RecyclerView.ViewHolder(item)

    val videos = ArrayList<Video>()

    /**
     * notifyDataSetChanged fully rebinds every visible item, so each one gets a new player.
     */
    fun setData(list: List<Video>) {
        videos.clear()
        videos.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * With 10 videos and 5 new ones, this notifies the range from 10 with count 5, so the existing
     * items keep their players.
     */
    fun addData(list: List<Video>) {
        val start = videos.size
        videos.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Redraws collect and score state only, leaving the players alone. */
    fun refreshState(position: Int = -1) {
        // The default of -1 redraws every item; refreshState(3) redraws only item 3. Both pass the
        // STATE payload.
        if (position < 0) notifyItemRangeChanged(0, videos.size, STATE) else notifyItemChanged(position, STATE)
    }

    override fun getItemCount() = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = PxVideoItemView(context, null)
        item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        item.setCallBack(listener)
        val holder = ViewHolder(item)
        // The listeners are set once per holder, and the holder is later bound to other positions,
        // so the position is read at click time.
        item.findViewById<View>(R.id.layout_heart).setOnClickListener { listener.onCollectClick(holder.bindingAdapterPosition) }
        item.findViewById<View>(R.id.layout_product).setOnClickListener { listener.onProductClick(holder.bindingAdapterPosition) }
        item.findViewById<View>(R.id.tv_nick).setOnClickListener { listener.onChannelClick(holder.bindingAdapterPosition) }
        // The item keeps its own rating behaviour (closing the bar); a user's rating is also sent on.
        item.findViewById<RatingBar>(R.id.rating_bar).setOnRatingBarChangeListener { bar, rating, fromUser ->
            item.onRatingChanged(bar, rating, fromUser)
            // Only user ratings above 0 are sent, so the rating bindState sets is not sent back.
            // rating.toInt() truncates, so 3.5 is sent as 3.
            if (fromUser && rating > 0f) listener.onScore(holder.bindingAdapterPosition, rating.toInt())
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload means a state-only redraw; an empty list means a full bind that builds a new
        // player.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else bindState(holder.item, videos[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = videos[position]
        holder.item.resetPlayback()
        // A null videoUrl is passed as an empty string.
        holder.item.setTXVodPlayer(TXVodPlayerWrapper(context, video.videoUrl.orEmpty()))
        holder.item.setVideoBean(video)
        holder.item.findViewById<TextView>(R.id.tv_recipe_content).text = video.content
        holder.item.findViewById<TextView>(R.id.tv_nick).text = video.publisher?.memberNick
        bindState(holder.item, video)
    }

    override fun onViewRecycled(holder: ViewHolder) = holder.item.stopPlayback()

    private fun bindState(item: PxVideoItemView, video: Video) {
        item.findViewById<MaterialCheckBox>(R.id.ic_heart).isChecked = video.collected
        item.findViewById<TextView>(R.id.tv_collect_num).text = (video.collectNum ?: 0).toString()
        // The score box is checked for any positive myScore, and the bar shows it as stars; 4.0
        // shows four.
        item.findViewById<MaterialCheckBox>(R.id.ic_score).isChecked = video.myScore > 0
        item.findViewById<RatingBar>(R.id.rating_bar).rating = video.myScore.toFloat()
    }

    companion object {
        /**
         * The value is a marker only; onBindViewHolder checks just whether payloads is empty.
         */
        private const val STATE = "state"
    }
}
