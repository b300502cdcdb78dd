/*
 * Shows a voice-note recording bar whose controls follow a VoiceState pushed in through setState,
 * and reports button taps back to a listener along with that state. The state setter is the one
 * place the UI is updated: depending on the case it hides the bar, shows it or switches the play
 * button. Visibility changes also start or stop the animated waveform that is drawn as the left
 * indicator's background.
 */
package com.cydeno.priviZa.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.priviZa.chat.VoiceState
import com.cydeno.priviZa.databinding.RecordViewBinding
import com.cydeno.priviZa.utils.AudioNoteView
import com.cydeno.priviZa.utils.AudioViewCallback
import com.cydeno.priviZa.utils.PlayPauseControllerView

class RecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RecordPlayable {
    private val binding = RecordViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val audioNoteView = AudioNoteView(getColorCompat(R.color.c2), barWidth = 1.0f, barGap = 2.0f)
    var listener: AudioViewCallback? = null
    /**
     * Renames the JVM setter so it does not clash with the override setState(VoiceState), which
     * would otherwise have the same signature.
     */
    @set:JvmName("applyState")
    var state: VoiceState = VoiceState.Idle
        set(value) {
            field = value
            when (value) {
                // Only Idle hides the bar; Playing and Stopped change just the play button and
                // leave visibility as it is.
                VoiceState.Idle -> setGone(binding.root)
                is VoiceState.Playing -> binding.btnPlay.set(PlayPauseControllerView.UiState.PLAY)
                is VoiceState.Stopped -> binding.btnPlay.set(PlayPauseControllerView.UiState.STOP)
                is VoiceState.Record -> {
                    setVisible(binding.root)
                    // Sending becomes possible once something has been recorded
                    if (value.progress > 0.0f) {
                        binding.sendButton.alpha = 1.0f
                        binding.sendButton.isClickable = true
                    }
                    binding.btnPlay.set(PlayPauseControllerView.UiState.PAUSE)
                }

            }
        }

    init {
        background = createGradientDrawable(0, com.cydeno.uitoolkit.R.color.ec)
        setCydenoClickListener(null)
        with(binding) {
            btnPlay.setCydenoClickListener { handlePlayClick() }
            btnDelete.setCydenoClickListener { handleDeleteClick() }
            sendButton.setCydenoClickListener { handleSendClick() }

            rightIndicator.background = createGradientDrawable(
                cornerRadius = 20f,
                strokeWidth = 1f,
                strokeColor = R.color.e1
            )
            // The waveform drawable is this indicator's background, so its animation is driven
            // from setVisibility below.
            leftIndicator.background = audioNoteView
        }

    }

    /** RecordPlayable's entry point: shows the given state. */
    override fun setState(value: VoiceState) {
        state = value
    }

    /**
     * Each handler passes the current state to the listener, so the receiver decides what the tap
     * means; with no listener set, taps do nothing.
     */
    private fun handlePlayClick() {
        listener?.onPlayerControlClick(state)
    }

    private fun handleDeleteClick() {
        listener?.onRecordCancel(state)
    }

    private fun handleSendClick() {
        listener?.onRecordSend(state)
    }

    /**
     * Starting on VISIBLE and cancelling on any other value keeps the waveform animation running
     * only while the bar is shown.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            audioNoteView.startProgressAnimation(30000)
        } else {
            audioNoteView.cancelAnimation()
        }
    }
}
