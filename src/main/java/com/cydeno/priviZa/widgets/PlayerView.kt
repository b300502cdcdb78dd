/*
 * A playback panel for a recorded voice note. The play/pause, delete and send buttons pass the
 * current VoiceState to `listener`, and a wave drawable shows playback progress. `setState` maps
 * Playing to the pause icon plus a progress update and Stopped to the play icon. Idle hides the
 * root and stops the wave, and Record leaves the view unchanged. `setVisibility` starts or cancels
 * the wave's progress animation.
 */
package com.cydeno.priviZa.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.priviZa.R
import com.cydeno.priviZa.chat.VoiceState
import com.cydeno.priviZa.databinding.PlayerViewLayoutBinding
import com.cydeno.priviZa.utils.AudioNoteView
import com.cydeno.priviZa.utils.AudioViewCallback
import com.cydeno.priviZa.utils.PlayPauseControllerView

class PlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RecordPlayable {

    var listener: AudioViewCallback? = null
    private val binding: PlayerViewLayoutBinding
    private val audioNote: AudioNoteView
    /**
     * Assigned Idle in `init`, and replaced only through `setState`.
     */
    private var state: VoiceState

    init {
        binding = PlayerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        state = VoiceState.Idle
        audioNote = AudioNoteView(
            activeProgress = 1f,
            activeColor = getColorCompat(com.velvonix.tictokgame.core.R.color.player_wave),
            gapFactor = 2f
        )

        background = createGradientDrawable(
            shape = 0,
            solidColor = com.cydeno.uitoolkit.R.color.panel_background
        )

        setCydenoClickListener(null)

        binding.btnPlay.setCydenoClickListener {
            // One button handles both play and pause. The listener gets the stored state to decide
            // which action to take.
            listener?.onPlayerControlClick(getState())
        }

        binding.btnDelete.setCydenoClickListener {
            listener?.onRecordCancel(getState())
        }

        binding.sendButton.setCydenoClickListener {
            listener?.onRecordSend(getState())
        }

        binding.rightIndicator.background = createGradientDrawable(
            cornerRadius = 20f,
            strokeWidth = 1f,
            strokeColor = com.velvonix.tictokgame.core.R.color.indicator_stroke
        )

        // The wave drawable is the left indicator's background, so progress updates show there.
        binding.leftIndicator.background = audioNote
    }

    private fun setProgress(progress: Float) {
        // Every progress update also applies the player progress colour to the wave drawable.
        audioNote.setProgress(progress, true, getColorCompat(R.color.player_progress))
    }

    fun getState(): VoiceState {
        return state
    }

    override fun setState(value: VoiceState) {
        this.state = value

        when (value) {
            // Idle hides the view and cancels the wave animation.
            VoiceState.Idle -> {
                binding.root.setGone()
                audioNote.cancelAnimation()
            }
            is VoiceState.Playing -> {
                // The animation restarts only when the root turns visible again while this
                // container is visible. This keeps repeated Playing updates from restarting it on
                // every progress tick.
                if (binding.root.visibility != VISIBLE && visibility == VISIBLE) {
                    audioNote.startProgressAnimation(0L)
                }
                binding.root.setVisible()
                binding.btnDelete.setVisible()
                binding.btnPlay.set(PlayPauseControllerView.UiState.PAUSE)
                setProgress(value.progress)
            }

            is VoiceState.Record -> {
            }

            is VoiceState.Stopped -> {
                // Stopped switches the button to play but keeps the progress position. It does not
                // change the root's visibility.
                binding.btnPlay.set(PlayPauseControllerView.UiState.PLAY)
                binding.btnDelete.setVisible()
                setProgress(value.progress)
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // This reacts to the container's own visibility, which is separate from the root
        // visibility set in `setState`.
        if (visibility == VISIBLE) {
            audioNote.startProgressAnimation(0L)
        } else {
            audioNote.cancelAnimation()
        }
    }
}
