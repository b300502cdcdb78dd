/*
 * Supplies a RecyclerView with episode pages that all share one player from VideoPlayerManager.
 * Pages are bound when they attach to the window, not in onBindViewHolder. On attach, the page
 * looks up its episode by position in the view model, then either builds fresh thumbnail, controls
 * and seek bar managers for it or shows only a thumbnail. Detaching releases those managers.
 * Visibility changes go through pipAwareShow and pipAwareGone, which consult and notify the action
 * listener, and partial rebinds carry payloads that refresh only the settings rows.
 */
package com.cydeno.zoTV.adapter

import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.databinding.ItemVideoPlayerBinding
import com.cydeno.zoTV.models.Genre
import com.cydeno.zoTV.models.SettingItemUpdatePayload
import com.cydeno.zoTV.models.TagData
import com.cydeno.zoTV.models.WatchEpisodeData
import com.cydeno.zoTV.roundedSolid6VDrawable
import com.cydeno.zoTV.videoPlayerManager.SeekBarProgressManager
import com.cydeno.zoTV.videoPlayerManager.ThumbnailLoadingStateManager
import com.cydeno.zoTV.videoPlayerManager.VideoAnalyticsListener
import com.cydeno.zoTV.videoPlayerManager.VideoControlsManager
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerManager
import com.cydeno.zoTV.viewModel.VideoPlayerViewModel

/**
 * The item count comes from lastIndex rather than from loaded data, so a position can exist before
 * its episode does; such pages fall back to defaultThumbnail.
 */
@UnstableApi
class VideoPlayerAdapter(
    private val playerManager: VideoPlayerManager,
    private val actionListener: VideoPlayerActionListener,
    private val viewModel: VideoPlayerViewModel,
    private val lastIndex: Int,
    private val defaultThumbnail: String?,
    private val analyticsListener: VideoAnalyticsListener,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<VideoPlayerAdapter.VideoViewHolder>() {

    /**
     * Holds one page's views and the managers built for its current episode; each manager is
     * released and replaced on every bind, so a holder keeps one of each.
     */
    inner class VideoViewHolder(val binding: ItemVideoPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The player's surface while this page holds it; null when none is attached.
         */
        var surfaceView: SurfaceView? = null
        var seekBarManager: SeekBarProgressManager? = null
        var thumbnailManager: ThumbnailLoadingStateManager? = null
        internal var controlsManager: VideoControlsManager? = null
        /**
         * The thumbnail and controls managers read this through lambdas, so they see its current
         * value, not the value it had when they were built.
         */
        var showingIntro: Boolean = false
        /**
         * This one instance is handed to both the seek bar and controls managers as their
         * hide-controls runnable, which lets onPageDeselected cancel it with removeCallbacks.
         */
        var controlsRunnable = Runnable {
            showControls()
        }

        fun attachSurface(surface: SurfaceView) {
            (binding.root as ViewGroup).addView(surface, 0)
            surfaceView = surface
        }

        fun detachSurface() {
            // Does nothing when no surface is attached, so calling it twice is harmless.
            surfaceView?.let {
                (binding.root as ViewGroup).removeView(it)
                surfaceView = null
            }
        }

        fun toTagData(genre: Genre): TagData {
            return TagData(
                title = genre.tagName,
                textColor = tagTextColor,
                backgroundColor = arrayListOf(tagBackground, tagBackground),
                borderGradient = arrayListOf(tagStroke)
            )
        }

        fun bindEpisode(episode: WatchEpisodeData) {
            // Set before any manager is built, because the managers created below read it.
            showingIntro = episode.isIntro
            setUpThumbnailManager()
            thumbnailManager?.loadThumbnail(episode.thumbnailUrl, surfaceView)
            setupControlsManager()
            controlsManager?.setEpisode(episode)
            pipAwareShow(binding.videoProgressBar, false, true)
            pipAwareGone(binding.tagsLL)
            if (showingIntro) {
                binding.skipIntro.text = getStringFromHelper(com.cydeno.zoTV.R.string.J)
                binding.skipIntro.background = roundedSolid6VDrawable()
                pipAwareShow(binding.skipIntro, false, true)
                pipAwareGone(binding.tvTitle)
                pipAwareGone(binding.tvDescription)
                pipAwareGone(binding.videoDuration)
            } else {
                // A missing episode name is formatted as an empty string while the episode number
                // is still shown.
                binding.tvTitle.text = getStringFromHelper(
                    com.cydeno.zoTV.R.string.h,
                    episode.episodeNumber,
                    episode.episodeName ?: ""
                )
                binding.tvDescription.text = episode.description
                bindTags(episode.genres)
                pipAwareShow(binding.tvTitle, false, true)
                pipAwareShow(binding.tvDescription, false, true)
                // Only this gone call in the method passes invalidate, so the listener is told
                // that the skip-intro view is hidden.
                pipAwareGone(binding.skipIntro, true)
                pipAwareShow(binding.videoDuration, false, true)
            }
            setUpSeekBarManager()
            // Each newly bound episode starts with its controls hidden.
            controlsManager?.hideControls()
            pipAwareShow(binding.backBtn, false, true)
        }

        private fun bindTags(tags: List<Genre>) {
            if (tags.isEmpty()) {
                pipAwareGone(binding.tagsLL)
                return
            }
            pipAwareShow(binding.tagsLL, false, true)
            // There are three fixed slots and all are hidden first, so slots filled by a previous
            // episode's tags don't stay visible. For example, five genres show tag1 to tag3 and
            // drop the rest; one genre shows only tag1.
            val tagViews = listOf(binding.tag1View, binding.tag2View, binding.tag3View)
            tagViews.forEach { tagView ->
                pipAwareGone(tagView)
            }

            tags.forEachIndexed { index, tag ->
                tagViews.getOrNull(index)?.let { tagView ->
                    pipAwareShow(tagView, false, true)
                    tagView.bindTag(toTagData(tag))
                }
            }
        }

        fun bindThumbnailOnly(thumbnailUrl: String?) {
            pipAwareGone(binding.playBackControls)
            pipAwareGone(binding.rightPanelControls)
            pipAwareGone(binding.topPanelControls)
            pipAwareGone(binding.bottomPanel)
            pipAwareGone(binding.skipIntro)
            pipAwareGone(binding.videoProgressBar)
            pipAwareGone(binding.videoDuration)
            // If the holder never bound an episode, these managers are null and every call here is
            // skipped, including showThumbnail.
            seekBarManager?.release()
            thumbnailManager?.releaseListeners()
            thumbnailManager?.showThumbnail(thumbnailUrl)
            controlsManager?.release()
            // Clearing the listener makes taps on a thumbnail-only page do nothing.
            binding.parentLayout.setOnClickListener(null)
        }

        fun setUpThumbnailManager() {
            // The previous manager's listeners are released before it is replaced, so only the
            // newest manager of this holder is registered with the shared player.
            thumbnailManager?.releaseListeners()
            thumbnailManager = ThumbnailLoadingStateManager(
                binding = binding,
                player = playerManager.player,
                isShowingIntro = { showingIntro },
                onShowView = this@VideoPlayerAdapter::pipAwareShow,
                onGoneView = this@VideoPlayerAdapter::pipAwareGone,
            )
            thumbnailManager?.registerListeners()
        }

        fun setUpSeekBarManager() {
            seekBarManager?.release()
            // The episodeProvider resolves bindingAdapterPosition on each call, so it follows the
            // holder's current position, not the one at bind time.
            seekBarManager = SeekBarProgressManager(
                binding = binding,
                player = playerManager.player,
                analyticsListener = analyticsListener,
                lifecycleOwner = lifecycleOwner,
                episodeProvider = { getEpisodeAt(bindingAdapterPosition) },
                hideControlsRunnable = controlsRunnable
            )
            seekBarManager?.attach()
        }

        fun setupControlsManager() {
            controlsManager?.release()

            controlsManager = VideoControlsManager(
                binding = binding,
                player = playerManager.player,
                analyticsListener = analyticsListener,
                actionListener = actionListener,
                viewModel = viewModel,
                hideControlsRunnable = controlsRunnable,
                isTrailerContentProvider = { showingIntro },
                pipAwareShow = this@VideoPlayerAdapter::pipAwareShow,
                pipAwareGone = this@VideoPlayerAdapter::pipAwareGone,
                lifecycleCoroutineScope = lifecycleOwner.lifecycleScope
            )
            // start must follow construction; release on the next bind or on detach undoes it.
            controlsManager?.start()

        }

        fun hideThumbnail() {
            // Passing invalidate also notifies the listener that the thumbnail is gone.
            pipAwareGone(binding.thumbnailImageView, true)
        }

        fun hideControls() {
            controlsManager?.hideControls()
        }

        /** Rebinds the page with the episode's refreshed data. */
        fun updateEpisodeData(episode: WatchEpisodeData) = bindEpisode(episode)

        fun showControls() {
            controlsManager?.hideControls()
        }

        /** The page's episode is locked when it cannot be played. */
        fun isLocked(): Boolean = getEpisodeAt(bindingAdapterPosition)?.isPlayable == false

        /** The page left the screen: its pending controls timer stops and its controls hide. */
        fun onPageDeselected() {
            binding.root.removeCallbacks(controlsRunnable)
            controlsManager?.hideControls()
        }

        /**
         * Called on detach. The surface is not removed here; detachSurface does that.
         */
        fun releaseManagers() {
            seekBarManager?.release()
            thumbnailManager?.releaseListeners()
            controlsManager?.release()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding =
            ItemVideoPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    /**
     * Does nothing, because pages are bound in onViewAttachedToWindow; a full rebind by position
     * has no effect until the view attaches again.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {}

    /**
     * For example, lastIndex 9 gives ten pages at positions 0 to 9.
     */
    override fun getItemCount(): Int = lastIndex + 1

    override fun onViewAttachedToWindow(holder: VideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        WLogger.forest.tag("VideoPlayerAdapter")
            .logDebug { "Adapter onViewAttachedToWindow for $holder" }
        // A null episode, meaning none is loaded at this index, leads to a thumbnail-only page
        // with every control panel hidden.
        val episode = getEpisodeAt(holder.bindingAdapterPosition)
        if (episode != null) {
            // Because binding runs on each attach, a page that scrolls back into view is rebuilt
            // with new managers.
            holder.bindEpisode(episode)
        } else {
            holder.bindThumbnailOnly(defaultThumbnail)
        }
        // Runs on every attach, whether an episode was found or not.
        actionListener.onVideoSettingsDismissed()
    }

    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        WLogger.forest.tag("VideoPlayerAdapter")
            .logDebug { "Adapter onViewDetachedFromWindow for $holder" }
        // Pairs with the manager setup done on attach, so a detached page keeps no listeners on
        // the shared player.
        holder.releaseManagers()
    }

    fun getEpisodeAt(position: Int): WatchEpisodeData? {
        // A page's position is its episode's index in the series.
        return viewModel.getEpisodeByIndex(position)
    }

    /**
     * Resolved once when the adapter is constructed and shared by every tag on every page.
     */
    private val tagTextColor = getFormattedText(R.color.T)
    private val tagBackground = getFormattedText(R.color.qc)
    private val tagStroke = getFormattedText(R.color.vc)

    private fun pipAwareGone(view: View, invalidate: Boolean = false) {
        // The listener hears of the change only when invalidate is true; the view is hidden either
        // way.
        if (invalidate) actionListener.onViewPositioned(view, View.GONE)
        view.visibility = View.GONE
    }

    // Unless forced visible, the view stays gone while playback is enabled; the listener is told it should be visible.
    private fun pipAwareShow(
        view: View,
        isVisible: Boolean,
        invalidate: Boolean,
    ) {
        // Every call written in this class passes isVisible as false, so here the result depends
        // only on isPlaybackEnabled.
        if (!isVisible && actionListener.isPlaybackEnabled()) {
            if (invalidate) actionListener.onViewPositioned(view, View.VISIBLE)
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(
        holder: VideoViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is examined, so any later ones merged into the same rebind
            // are ignored; a payload matching neither case does nothing.
            when (val payload = payloads[0]) {
                is SettingItemUpdatePayload -> {
                    holder.controlsManager?.refreshSettingItems(
                        payload.speed,
                        payload.languageIconUrl
                    )
                }

                "SETTINGS_ONLY" -> {
                    holder.controlsManager?.populateSettingRows()
                }
            }
        } else {
            // The default implementation forwards to the empty two-argument onBindViewHolder, so a
            // rebind without payloads changes nothing.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
