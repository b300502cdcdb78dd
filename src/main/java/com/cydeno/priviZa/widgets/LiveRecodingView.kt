/*
 * A panel shown while a voice note is recorded, with an elapsed-time counter, an animated wave
 * drawable and a send button that hands the current VoiceState to `listener`. `setState` shows or
 * hides the inflated root and decides whether send is clickable. `setVisibility` starts the wave
 * animations, fades in the hint views and restarts the counter from now. The counter is a
 * coroutine on the lifecycle scope of the owner found from the context. Detaching cancels it and
 * records whether it was running, so `onAttachedToWindow` can resume it from the same
 * `timerStart`.
 */
package com.cydeno.priviZa.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.priviZa.R
import com.cydeno.priviZa.chat.VoiceState
import com.cydeno.priviZa.databinding.LiveRecordingViewBinding
import com.cydeno.priviZa.utils.AudioNoteView
import com.cydeno.priviZa.utils.AudioViewCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LiveRecodingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RecordPlayable {

    private val binding: LiveRecordingViewBinding
    private val audioNote: AudioNoteView

    /**
     * Starts as Idle. It is read by the send click and by `onAttachedToWindow`, which never
     * resumes the counter while the state is Idle.
     */
    private var state: VoiceState = VoiceState.Idle

    var listener: AudioViewCallback? = null
    private var timer: Counter? = null
    private var timerJob: Job? = null
    /**
     * Epoch millis that the counter measures from. It is kept so that a resumed counter continues
     * the same elapsed time instead of starting at zero.
     */
    private var timerStart: Long = 0L
    /**
     * Set only in `onDetachedFromWindow`, and true only if the counter coroutine was still active
     * at that moment.
     */
    private var resumeTimerOnAttach = false

    init {
        binding = LiveRecordingViewBinding.inflate(LayoutInflater.from(context), this, true)

        audioNote = AudioNoteView(
            activeColor = getColorCompat(R.color.live_recording_wave),
            activeProgress = 4f,
            gapFactor = 2f
        )

        setCydenoClickListener(null)

        binding.sendButton.setCydenoClickListener {
            // Hands over the stored state rather than a fixed value, so the callback can tell
            // which phase the panel is in.
            listener?.onRecordSend(getState())
        }

        binding.startView.background = createGradientDrawable(
            cornerRadius = 20f,
            strokeWidth = 1f,
            strokeColor = com.velvonix.tictokgame.core.R.color.indicator_stroke
        )
        binding.stopView.background = createGradientDrawable(
            solidColor = com.cydeno.uitoolkit.R.color.panel_background
        )

        // The radius goes to the top-left and top-right corners only.
        val forCorner = 80f
        binding.topView.background = createGradientDrawable(
            shape = 0,
            startColor = R.color.live_recording_gradient_start,
            endColor = R.color.live_recording_gradient_end,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            topLeftRadius = forCorner,
            topRightRadius = forCorner,
            gradientType = 0
        )
        // The wave drawable serves as this view's background, so its progress and recording
        // animations show in the bottom area.
        binding.bottomView.background = audioNote
    }

    fun startTimer(start: Long) {
        // Cancelling first keeps two loops from writing `statusText` at once when `startTimer` is
        // called again.
        cancelTimer()
        timerStart = start

        // If no lifecycle owner is found, the safe-call chain leaves `timerJob` null and no
        // counter runs.
        val lifecycleOwner = findLifecycleOwner(context)
        // Shows the elapsed time since start, refreshed once a second
        timerJob = lifecycleOwner?.lifecycleScope?.launch {
            while (isActive) {
                // The value is clamped so a start time later than the current clock shows zero and
                // not a negative time. Integer division then drops the fraction, so 65,400 ms
                // elapsed is passed on as 65.
                val currentMillis = (System.currentTimeMillis() - start).coerceAtLeast(0L)
                val humanTime = TimeUtils.formatMillis(currentMillis / 1000)
                binding.statusText.text = humanTime
                // The delay is a cancellation point, so `cancelTimer` ends the loop here.
                delay(1000L)
            }
        }
        timerJob?.start()
    }

    /**
     * The text is not reset here, so the last shown time stays on screen.
     */
    fun cancelTimer() {
        timerJob?.cancel()
        timer?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // All three conditions are needed: the counter was running when detached, the view is
        // still visible, and recording is not Idle. The stored start keeps the time counting
        // through the detached period.
        if (resumeTimerOnAttach && visibility == View.VISIBLE && state != VoiceState.Idle) {
            startTimer(timerStart)
        }
    }

    override fun onDetachedFromWindow() {
        // This must be read before `cancelTimer`, because afterwards the job is no longer active
        // and the flag would always be false.
        resumeTimerOnAttach = timerJob?.isActive == true
        cancelTimer()
        super.onDetachedFromWindow()
    }

    fun getState(): VoiceState {
        return state
    }

    override fun setState(value: VoiceState) {
        this.state = value

        when (value) {
            VoiceState.Idle -> {
                binding.root.setGone()
                cancelTimer()
            }
            is VoiceState.Playing -> {
                // Playing and Stopped only make the root visible and leave the counter as it is.
                binding.root.setVisible()
            }

            is VoiceState.Record -> {
                binding.root.setVisible()
                // The send button is enabled only once recording progress is above zero. At zero
                // progress it is made unclickable again.
                if (value.progress > 0f) {
                    binding.sendButton.alpha = 1f
                    binding.sendButton.isClickable = true
                } else {
                    binding.sendButton.isClickable = false
                }
            }

            is VoiceState.Stopped -> {
                binding.root.setVisible()
            }
        }
    }

    /**
     * Each change to VISIBLE restarts the counter from the current time, even if the view was
     * already visible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == View.VISIBLE) {
            // The progress animation restarts from 0 together with the recording wave.
            audioNote.startProgressAnimation(0L)
            audioNote.startRecordingAnimation()

            val views =
                listOf(binding.ringIcon, binding.hintText, binding.lockIcon, binding.closeIcon, binding.topView)
            // Each view fades over 750 ms.
            views.forEach { view ->
                with(AnimUtils) { view.fadeTo(750L) }
            }

            startTimer(System.currentTimeMillis())
        } else {
            // Any other visibility stops the wave animations and the counter.
            audioNote.cancelAnimation()
            cancelTimer()
        }
    }
}
