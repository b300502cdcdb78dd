/*
 * Plays the video stories of a story viewer in one ExoPlayer and pairs each story with an overlay
 * action chosen by its type. loadStory must follow createView: it starts a fresh single-item
 * playlist and attaches the action. Later bind calls append each new story to the same playlist
 * and seek to it. A map from story id to playlist index lets a revisited story reuse its media
 * source. stop releases the player and drops the action and video listener.
 */
package com.velvonix.tictokgame.story.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutStoryVideoBinding
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.story.StoryAction
import com.velvonix.tictokgame.story.StoryActionListener
import com.velvonix.tictokgame.story.StoryCard
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory

/**
 * Changes to the player, the playlist index map and the current action are expected to go through
 * the methods below, which keep them in step.
 */
class StoryVideoCardView: StoryCard {
    private var player: ExoPlayer? = null
    private lateinit var binding: LayoutStoryVideoBinding
    private var action: StoryAction? = null
    // Story item id -> index of its media item in the player's playlist
    private val mediaItemIndices = HashMap<String, Int>()
    private var listener: StoryVideoListener? = null
    private var actionListener: StoryActionListener? = null

    override val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    override val view: View
        get() = binding.root

    /**
     * The player is created here but left detached from the view until bindMediaSource connects
     * it.
     */
    fun createView(context: Context): View {
        binding = DataBindingUtil.inflate<LayoutStoryVideoBinding>(
            LayoutInflater.from(context),
            R.layout.layout_story_video,
            null,
            false
        ).apply {
            player = ensurePlayer()
            videoPlayerView.player = null
            videoPlayerView.hideController()
        }
        return binding.root
    }

   fun resolveAction(type: String?): StoryAction? {
        return createAction(type)
    }

    fun loadStory(context: Context, item: CydenoStoriesItemDTO) {
        bindMediaSource(item)
        action = resolveAction(item.type)
        action?.apply { attach(context, binding.flAction, item) }
    }

    /**
     * When muted is true, the current item restarts from position 0 before playback resumes.
     */
    override fun resume(muted: Boolean) {
        if (muted) player?.seekTo(0)
        player?.play()
        action?.setMuted(muted)
    }

    override fun start() {
        binding.videoPlayerView.isGone = true
        binding.errorScreenButton.isVisible = true
    }

    override fun pause() {
        player?.pause()
        action?.start()
    }

    /**
     * After this call player and listener are both null, so the next ensurePlayer builds a player
     * with no video listener until setVideoListener is called again.
     */
    override fun stop() {
        player?.pause()
        action?.stop()
        action = null
        releasePlayer()
    }

    override fun bind(context: Context, item: CydenoStoriesItemDTO) {
        // Does nothing to playback when no player exists, for example after stop.
        player?.run {
            pause()

            val existingIndex = mediaItemIndices[item.storyItemId]
            // A new id takes the current item count as its index, which is where addMediaSource
            // puts it; after loadStory(A), binding B maps B to 1 and seeks there, and binding A
            // again seeks back to 0.
            val index = if (existingIndex == null) {
                mediaItemCount.also {
                    mediaItemIndices[item.storyItemId] = it
                    val source = ExoPlayerCache.createMediaSourceFromUrl(item.media.url)
                    addMediaSource(source)
                }
            } else {
                existingIndex
            }
            seekTo(index, 0)
            play()
        }

        val actionFinal = resolveAction(item.type)
        // Actions are compared by class only, so a story of the same kind reuses the attached
        // action through bindItem instead of being attached again; when both are null the classes
        // match and nothing happens.
        if (action?.javaClass != actionFinal?.javaClass) {
            action?.stop()
            action = actionFinal
            actionFinal?.attach(context, binding.flAction, item)
            // Forwards a listener that was stored before this action existed.
            actionListener?.let { actionFinal?.setListener(it) }
        } else {
            action?.bindItem(item)
        }
    }

    override fun setActionListener(listener: StoryActionListener) {
        actionListener = listener
        action?.setListener(listener)
    }

    private fun ensurePlayer(): ExoPlayer? {
        // A player in STATE_IDLE is treated like a missing one: the listener is moved off it, it
        // is released and a new one is built.
        if (player == null || player?.playbackState == Player.STATE_IDLE) {
            listener?.let { player?.removeListener(it) }
            player?.release()
            player = CydenoVideoPlayerFactory.create().apply {
                playWhenReady = true
                prepare()
                this@StoryVideoCardView.listener?.let { addListener(it) }
            }
        }
        return player
    }

    override fun setVideoListener(listener: StoryVideoListener) {
        this.listener = listener
        player?.addListener(listener)
    }

    private fun releasePlayer() {
        listener?.let { player?.removeListener(it) }
        listener = null
        player?.release()
        player = null
    }

    private fun bindMediaSource(item: CydenoStoriesItemDTO) {
        player = ensurePlayer()
        binding.videoPlayerView.player = null
        // Clearing first makes the view connect again even when ensurePlayer returned the same
        // instance, since PlayerView ignores setting the player it already holds.
        binding.videoPlayerView.player = player

        mediaItemIndices.clear()
        mediaItemIndices[item.storyItemId] = 0

        val source = ExoPlayerCache.createMediaSourceFromUrl(item.media.url)
        // setMediaSource replaces the whole playlist, which keeps this story at index 0 as the map
        // now says.
        player?.setMediaSource(source)
    }
}
