/*
 * Builds a header view that shows a caption, an optional back button, a notch-shaped background
 * and one of three status labels: countdown, live or completed. configure applies the visual setup
 * and stores the listener first, then either hides every status label or passes the state to
 * updateTimerState. For a running countdown, the time left is measured against server time. A
 * lifecycle-bound Counter then updates the label on each tick. When it finishes, it calls
 * onTimerFinished on the stored listener and switches the view to the live label.
 */
package com.cydeno.fantasyleague.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.TopTrapeziumViewBinding
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import kotlinx.coroutines.launch

class TopTrapeziumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * ConstraintLayout.
     */
    lateinit var binding: TopTrapeziumViewBinding
    private var listener: TopTrapeziumViewListener? = null

    init {
        binding = TopTrapeziumViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only one countdown is ever built per view. Once it is set, later TimerRunning states only
     * make the timer visible. They neither restart the countdown nor pick up a new end time.
     */
    private var counter: Counter? = null

    interface TopTrapeziumViewListener {
        fun onBackClick()
        fun onTimerFinished()
    }

    /**
     * The listener is stored before the state is applied, so a countdown that has already expired
     * reports to this listener. A null state hides every status label, but TimerState.None leaves
     * the current visibility as it is.
     */
    fun configure(
        heading: String? = null,
        listener: TopTrapeziumViewListener,
        state: TimerState? = null,
        backRequired: Boolean = true,
        lifeCycle: Lifecycle,
        isLightTheme: Boolean = true
    ) {
        setBackButton(backRequired)
        setTrapeziumTrapHeading(heading)
        setTopNotchDrawable(isLightTheme)
        setListeners(listener)
        if (state == null) hideTimers()
        else updateTimerState(state, lifeCycle)
    }

    fun updateTimerState(state: TimerState, lifeCycle: Lifecycle) {
        // The state is matched with when and drives which one of the three status views is
        // visible.
        when (state) {
            is TimerState.Live -> {
                showLive()
            }
            is TimerState.Completed -> {
                showCompleted()
            }
            is TimerState.TimerRunning -> {
                showTimer()
                if (counter == null) {
                    // For example, with an end time of 10,000,000 and a server time of 9,940,000,
                    // 60,000 remains and is handed to the Counter builder.
                    val timerStartTime = state.endTimeMillis - ServerTime.getServerTimeMillis()
                    // At zero or below, the countdown has already ended, so the view goes straight
                    // to live and no Counter is built. A later TimerRunning state therefore checks
                    // the time again.
                    if (timerStartTime <= 0L) {
                        listener?.onTimerFinished()
                        showLive()
                    } else {
                        counter = Counter.Builder(timerStartTime).setLifecycle(lifeCycle)
                            .setCounterListener(object : Counter.CounterListener {
                                // Each tick value is formatted with MIN_UNIT_HOUR and written into
                                // labelText.
                                override fun onTick2(second: Long) {
                                    binding.labelText.text =
                                        ConvertMillisToString.formatMillis(second, ConvertMillisToString.MIN_UNIT_HOUR)
                                }

                                override fun onFinish() {
                                    listener?.onTimerFinished()
                                    // Switching to Live only changes visibility. counter stays
                                    // set, so no new countdown can start on this view.
                                    updateTimerState(TimerState.Live, lifeCycle)
                                }
                            }).build()
                        counter?.start()
                    }
                }
            }
            is TimerState.None -> Unit
        }
    }

    private fun setTrapeziumTrapHeading(heading: String?) {
        // A null heading leaves the caption's current text unchanged.
        if (heading != null) binding.captionText.text = heading
    }

    /**
     * The notch background is applied at once. The icon background may arrive later from a
     * coroutine.
     */
    private fun setTopNotchDrawable(isLightTheme: Boolean) {
        val drawable = TrapeziumNotchDrawable(
            CENTER_CURVATURE,
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.R),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
            getDimensionPx(com.cydeno.fantasyLeague.R.dimen.d),
            CenterNotchDrawable.ShapeWidthType.FixInnerWidth(
                getDimensionPx(
                    com.velvonix.tictokgame.core.R.dimen.E
                )
            ),
            intArrayOf(
                getColorCompat(R.color.a5),
                getColorCompat(R.color.k2)
            ),
            intArrayOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
                getColorCompat(R.color.c6),
                getColorCompat(R.color.b6),
                getColorCompat(R.color.c6),
                getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
            ),
            if (isLightTheme) intArrayOf(
                getColorCompat(R.color.g1),
                getColorCompat(R.color.g1)
            ) else intArrayOf(getColorCompat(R.color.Y9),
                getColorCompat(R.color.Y9)),
            false,
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
            intArrayOf(getColorCompat(R.color.Db), getColorCompat(R.color.Db)),
        )

        // If no lifecycle owner is found for the context, nothing is launched and the icon keeps
        // its current background. The coroutine runs in the owner's lifecycleScope, which cancels
        // it when that lifecycle is destroyed.
        findLifecycleOwner(binding.iconImage.context)?.lifecycleScope?.launch {
            // The dark variant is loaded from a remote image
            val backgroundDrawable = if (isLightTheme) getDrawableCompat(com.cydeno.fantasyLeague.R.drawable.E) else {
                val url = buildAppDrawableUrl("no_land_support/header_central_shape_light_new.png")
                val data = url.createImageDataFromUrl()
                getDrawableFromURL(imageData = data)
            }
            binding.iconImage.background = backgroundDrawable
        }

        binding.backgroundView.background = drawable
    }

    /**
     * The three status views are handled as a set. hideTimers hides all of them, and each show
     * method makes exactly one visible.
     */
    fun hideTimers() {
        binding.timerView.setGone()
        binding.completedView.setGone()
        binding.liveView.setGone()
    }

    fun showTimer() {
        binding.timerView.setVisible()
        binding.completedView.setGone()
        binding.liveView.setGone()
    }

    fun showCompleted() {
        binding.timerView.setGone()
        binding.completedView.setVisible()
        binding.liveView.setGone()
        // The completed state also sets the title text from a string resource.
        binding.titleText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.X)
    }

    private fun setListeners(listener: TopTrapeziumViewListener) {
        this.listener = listener
        // The click handler captures the parameter, which is the same object that was just stored
        // in the field.
        binding.backButton.setCydenoClickListener { listener.onBackClick() }
    }

    fun showLive() {
        binding.timerView.setGone()
        binding.completedView.setGone()
        binding.liveView.setVisible()
        // The live label text is uppercased before it is shown.
        binding.liveView.text =
            getStringFromHelper(com.velvonix.tictokgame.core.R.string.m1).uppercase()
    }

    /**
     * When the back button is not required, it is set to gone rather than invisible, so it takes
     * no space in the layout.
     */
    private fun setBackButton(isRequired: Boolean) {
        if (isRequired) binding.backButton.setVisible()
        else binding.backButton.setGone()

    }

}
