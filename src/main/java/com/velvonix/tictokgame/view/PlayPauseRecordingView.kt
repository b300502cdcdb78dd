/*
 * Shows a play/pause control and an action button for one piece of audio, either a recorded file
 * or a given AudioSource. configure must run first: it creates the ZOAudioPlayer, stores the icons
 * and wires the clicks, and until then every player call is skipped by the safe calls. A tap on
 * the play button toggles between startPlayback and stopPlayback, and the player's callbacks drive
 * the waveform progress. Completion or error resets the view through stopPlayback, the same path
 * the action button uses, which also tells the listener.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemPlayPauseRecordingBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.pxToDp
import com.velvonix.tictokgame.utils.setRemoteImage
import com.velvonix.tictokgame.utils.audiorecording.AudioPlayerCallback
import com.velvonix.tictokgame.utils.audiorecording.AudioSource
import com.velvonix.tictokgame.utils.audiorecording.ZOAudioPlayer
import java.io.File
import kotlinx.coroutines.launch

class PlayPauseRecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ItemPlayPauseRecordingBinding>(
        LayoutInflater.from(context),
        R.layout.item_play_pause_recording,
        this,
        true
    )

    /**
     * Set through setRecordedFile; when present it takes precedence over audioSource in
     * startPlayback.
     */
    private var recordedFile: File? = null
    var playIcon: String? = null
    var pauseIcon: String? = null
    var actionIcon: String? = null
    var audioSource: AudioSource? = null
    private var audioPlayer : ZOAudioPlayer ?= null

    /**
     * Each callback re-enters through the lifecycleScope of the owner found for the context, so
     * view updates run on the main thread; if no owner is found the update is dropped.
     */
    val audioPlayerCallback: AudioPlayerCallback = object  : AudioPlayerCallback{
        override fun onPlaybackStarted() {
            // Player started
        }

        override fun onPlaybackProgress(currentPosition: Long, duration: Long) {
            findLifecycleOwner(context)?.lifecycleScope?.launch {
                // Gives the fraction played, for example 1500 ms of 6000 ms gives 0.25; a duration
                // of zero or less yields 0 rather than dividing by it.
                val progress = if (duration > 0) currentPosition.toFloat() / duration else 0f
                setProgress(progress)
            }
        }

        override fun onPlaybackCompleted() {
            findLifecycleOwner(context)?.lifecycleScope?.launch {
                stopPlayback()
            }
        }

        override fun onPlaybackError(error: String) {
            findLifecycleOwner(context)?.lifecycleScope?.launch {
                stopPlayback()
            }
        }
    }

    init {
        // Reads the corner radius from the view's attributes, falling back to 24f.pxToDp when
        // cornerRadius is not set.
        val radius =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PlayPauseRecordingView,
                0,
                0
            ).getDimension(
                R.styleable.PlayPauseRecordingView_cornerRadius,
                24f.pxToDp
            )
        binding.btnPlayRecorded.background =
            createGradientDrawable(
                startColorRes = com.cydeno.uitoolkit.R.color.play_button_gradient_start,
                endColorRes = com.cydeno.uitoolkit.R.color.play_button_gradient_end,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = radius,
                strokeWidth = 0f,
                strokeColor = com.cydeno.uitoolkit.R.color.button_stroke
            )
        // Only the right-hand corners are rounded here, while the play button is rounded on all
        // corners.
        binding.actionBg.background =
            createGradientDrawable(
                startColorRes = com.cydeno.uitoolkit.R.color.action_gradient_start,
                endColorRes = com.cydeno.uitoolkit.R.color.action_gradient_end,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                topRightRadius = radius,
                bottomRightRadius = radius,
                strokeWidth = 0f,
                strokeColor = com.cydeno.uitoolkit.R.color.button_stroke
            )
    }

    /**
     * Plays recordedFile wrapped as an AudioFile if set, otherwise audioSource; the icon switches
     * to pause and progress restarts at zero even when neither is set.
     */
    private fun startPlayback() {
        recordedFile?.let {
            audioPlayer?.playAudio(AudioSource.AudioFile(it))
        } ?: audioSource?.let {
            audioPlayer?.playAudio(it)
        }
        showPauseIcon()
        setProgress(0f)

    }

    /**
     * Restores the play icon and stops the waveform animation but leaves the player alone;
     * stopPlayback calls this after stopping audio.
     */
    fun resetToPlayIcon() {
        playIcon?.let {
            binding.recordedPlayPause.setRemoteImage(it)
        }
        binding.waveformRecordedProgress.stop()
    }

    fun configure(
        playIcon: String,
        pauseIcon: String,
        actionIcon: String,
        audioSource: AudioSource?,
        playPauseRecordingListener: PlayPauseRecordingListener,
        lifecycle : Lifecycle
    ) {
        // A new player is created on each call, tied to the given lifecycle and reporting to
        // audioPlayerCallback.
        audioPlayer = ZOAudioPlayer(lifecycle,audioPlayerCallback)
        this.playIcon = playIcon
        this.pauseIcon = pauseIcon
        this.audioSource = audioSource
        binding.recordedPlayPause.setRemoteImage(playIcon)
        binding.recordedDelete.setRemoteImage(actionIcon)
        binding.btnPlayRecorded.setBaseClickListener {
            togglePlayback()
        }

        binding.recordedDelete.setBaseClickListener {
            deleteRecording(playPauseRecordingListener)
        }
    }

    private fun togglePlayback() {
        // Asks the player rather than keeping a local flag, so playback that ended on its own
        // reads as stopped here.
        if (audioPlayer?.isPlaying == true) {
            stopPlayback()
        } else {
            startPlayback()
        }
    }


    private fun deleteRecording(playPauseRecordingListener: PlayPauseRecordingListener?) {
        // Cleared before stopping so that the next start falls back to audioSource.
        recordedFile = null
        stopPlayback()
        playPauseRecordingListener?.onPlayPauseChanged()
    }

    private fun showPauseIcon() {
        pauseIcon?.let {
            binding.recordedPlayPause.setRemoteImage(it)
        }
        binding.waveformRecordedProgress.start()
    }


    fun stopPlayback() {
        audioPlayer?.stopPlayback()
        resetToPlayIcon()
    }

    /**
     * Does not touch playback in progress; the new file is used on the next start.
     */
    fun setRecordedFile(file: File?) {
        recordedFile = file
    }

    fun setProgress(progress: Float) {
        binding.waveformRecordedProgress.setProgress(progress)
    }
}
