/*
 * Keeps a 0–100 seek bar in step with a media3 Player and turns user drags into seeks. attach
 * wires up both the bar listener and a player listener. While the player plays, a main-thread
 * runnable polls the position every 500 ms and writes it as a percentage. A drag pauses that loop,
 * thickens the bar and holds off the controls auto-hide; on release it logs VIDEO_SEEKED if the
 * position moved. release removes the listeners and resets the shared state.
 */
package com.cydeno.zoTV.videoPlayerManager

import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.utils.dpToPxSystem
import com.velvonix.tictokgame.utils.expandTouchArea
import com.velvonix.tictokgame.utils.postWhenStarted
import com.cydeno.zoTV.databinding.ItemVideoPlayerBinding
import com.cydeno.zoTV.layeredClipDrawable
import com.cydeno.zoTV.models.WatchEpisodeData

private const val SEEKBAR_UPDATE_INTERVAL = 500L
/**
 * Delay before hideControlsRunnable runs on binding.root once a drag ends.
 */
private const val CONTROLS_AUTO_HIDE_DELAY_MS = 3000L

@UnstableApi
class SeekBarProgressManager(
    private val binding: ItemVideoPlayerBinding,
    private val player: Player,
    private val analyticsListener: VideoAnalyticsListener,
    private val lifecycleOwner: LifecycleOwner,
    private val episodeProvider: () -> WatchEpisodeData?,
    private val hideControlsRunnable: Runnable
) {
    private val handler = Handler(Looper.getMainLooper())
    private var seekStartPosition: Long? = null
    private var playerListener: Player.Listener? = null
    /**
     * -1 never equals a real percentage, so the first update after attach or release always writes
     * the bar.
     */
    private var lastProgress: Int = -1

    fun attach() {
        setupSeekBar()
        registerPlayerListener()
    }

    fun release() {
        playerListener?.let { player.removeListener(it) }
        playerListener = null
        // Without this, a queued tick would keep reposting itself after release.
        handler.removeCallbacks(updateProgressRunnable)
        binding.videoProgressBar.setOnSeekBarChangeListener(null)
        seekStartPosition = null
        lastProgress = -1
    }

    private var progressDrawable: LayerDrawable? = null

    private fun applyBarHeight(dp: Float) {
        // The layered drawable is built once and reused on every height change between 8 and 12
        // dp.
        if (progressDrawable == null) {
            progressDrawable = layeredClipDrawable()
        }
        binding.videoProgressBar.progressDrawable = progressDrawable
        // Height goes in as pixels; requestLayout is needed for the new layoutParams to take
        // effect.
        binding.videoProgressBar.layoutParams.height = dpToPxSystem(dp).toInt()
        binding.videoProgressBar.requestLayout()
    }

    private fun setupSeekBar() {
        // With max 100, progress is a whole percentage, converted both ways against
        // player.duration.
        binding.videoProgressBar.max = 100
        binding.videoProgressBar.setOnSeekBarChangeListener(seekBarListener)
        applyBarHeight(8F)

        binding.videoProgressBar.postWhenStarted(lifecycleOwner.lifecycle) {
            // Increase touch area
            val touchAreaConfig = TouchAreaConfig(16, 16, 16, 16)
            binding.videoProgressBar.expandTouchArea(touchAreaConfig)
        }
    }

    private fun registerPlayerListener() {
        // Dropping any earlier listener keeps a repeated attach from registering two.
        playerListener?.let { player.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Stopping removes the pending tick, which ends the polling loop.
                if (isPlaying) handler.post(updateProgressRunnable)
                else handler.removeCallbacks(updateProgressRunnable)
            }
        }
        playerListener = listener
        player.addListener(listener)
    }

    // Keeps refreshing the seek bar while playing or buffering
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            // The loop stops rescheduling itself once the player is neither playing nor buffering.
            if (player.isPlaying || player.playbackState == Player.STATE_BUFFERING) {
                updateProgress()
                handler.postDelayed(this, SEEKBAR_UPDATE_INTERVAL)
            }
        }
    }

    private fun updateProgress() {
        val position = player.currentPosition
        val duration = player.duration
        // Unknown or zero durations are skipped, so the bar keeps its last value.
        if (duration > 0) {
            // Truncates: 45,000 ms of 120,000 ms gives 37.5, written as 37.
            val progress = ((position.toFloat() / duration) * 100).toInt()
            if (progress != lastProgress) {
                binding.videoProgressBar.progress = progress
                lastProgress = progress
            }
        }
    }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                // Seeks on every drag step, not only on release. For example, progress 25 of
                // 120,000 ms seeks to 30,000 ms.
                val seekPosition = (player.duration.toFloat() * progress / 100).toLong()
                player.seekTo(seekPosition)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            seekStartPosition = player.currentPosition
            applyBarHeight(12F)
            // Pauses polling so ticks don't move the thumb under the finger.
            handler.removeCallbacks(updateProgressRunnable)

            binding.root.removeCallbacks(hideControlsRunnable)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            applyBarHeight(8F)

            // Restarts polling; if the player is paused, the runnable does nothing and stops.
            handler.post(updateProgressRunnable)

            binding.root.postDelayed(hideControlsRunnable, CONTROLS_AUTO_HIDE_DELAY_MS)
            val episodeData = episodeProvider()
            val endPosition = player.currentPosition
            episodeData?.let { episode ->
                if (seekStartPosition == null || endPosition != seekStartPosition) {
                    analyticsListener.onAnalyticsEvent(
                        "VIDEO_SEEKED",
                        episode.analyticsData,
                        mapOf(
                            "start_position" to seekStartPosition.toString(),
                            "final_position" to endPosition.toString()
                        )
                    )
                }
            }
            // Cleared so the next drag records its own start.
            seekStartPosition = null
        }
    }
}
