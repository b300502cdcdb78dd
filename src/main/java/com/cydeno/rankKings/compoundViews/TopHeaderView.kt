/*
 * A header bar with a title, back button, notched gradient background and a side area showing one
 * of five sections chosen by a SideViewState. Call setup first: it stores the listener that
 * applyState later uses to report when the countdown finishes, then applies the initial state.
 * applyState can be called again to switch sections. For a running timer it builds a
 * lifecycle-bound Counter and treats only the newest one, held in counter, as current, so
 * callbacks from a replaced countdown are dropped. When the countdown ends, the view tells the
 * listener and switches itself to the live section.
 */
package com.cydeno.rankKings.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.fantasyLeague.databinding.TopHeaderViewBinding
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable

class TopHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout as soon as it is constructed.
     */
    private var binding = TopHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by setListeners; while it is null, the end of a countdown is reported to no one.
     */
    private var listener: TopHeaderViewListener? = null
    /**
     * The current countdown, compared by identity inside the counter callbacks; setting it to null
     * makes callbacks from any earlier counter return early.
     */
    private var counter: Counter? = null

    fun setup(
        heading: String,
        listener: TopHeaderViewListener,
        sideViewState: SideViewState,
        lifeCycleOwner: LifecycleOwner
    ) {
        binding.headerTitle.text = heading

        setNotchBackground()
        // Runs before applyState so that a timer already expired during setup still reaches the
        // listener.
        setListeners(listener)
        applyState(sideViewState, lifeCycleOwner)
    }

    /**
     * Every flag defaults to false, so a call that names one section shows it and hides the other
     * four.
     */
    fun setSectionVisibility(
        upcoming: Boolean = false,
        completed: Boolean = false,
        live: Boolean = false,
        videoNudge: Boolean = false,
        prizes: Boolean = false
    ) {
        binding.apply {
            upcomingMatchTimer.isVisible = upcoming
            completedView.isVisible = completed
            liveView.isVisible = live
            // The explicit this is needed because the videoNudge parameter shadows the binding
            // property inside apply.
            this.videoNudge.isVisible = videoNudge
            prizesText.isVisible = prizes
        }
    }

    fun applyState(state: SideViewState, lifecycleOwner: LifecycleOwner) {
        when (state) {
            is SideViewState.Completed -> {
                counter = null
                setSectionVisibility(completed = true)
            }
            is SideViewState.Live -> {
                counter = null
                setSectionVisibility(live = true)
            }
            is SideViewState.TimerRunning -> {
                setSectionVisibility(upcoming = true)

                // A later TimerRunning state replaces any earlier countdown; callbacks from the
                // older one are ignored.
                counter = null

                val endTime = state.endTimeMillis
                // Time left is measured against server time. For example, an end of 10000 with a
                // server time of 4000 gives a 6000 ms countdown.
                val timerMillis = endTime - ServerTime.getServerTimeMillis()

                // At zero or below, no counter is built. The listener is told at once and the live
                // section is shown.
                if (timerMillis <= 0) {
                    // Timer already finished
                    listener?.onTimerFinished()
                    setSectionVisibility(live = true)

                    return
                }

                // The listener object is created before the counter exists, so it captures this
                // variable, which is filled in after build.
                var thisCounter: Counter? = null
                counter = Counter.Builder(timerMillis)
                    .setLifecycle(lifecycleOwner.lifecycle)
                    .setCounterListener(
                        object : Counter.CounterListener {
                            override fun onTick2(millisUntilFinished: Long) {
                                // Ticks from a counter that is no longer current are ignored.
                                if (counter !== thisCounter) return
                                binding.upcomingMatchTimer.text = ConvertMillisToString.formatMillis(millisUntilFinished, ConvertMillisToString.MIN_UNIT_HOUR)
                            }

                            override fun onFinish() {
                                if (counter !== thisCounter) return
                                // Clearing counter first marks this countdown as finished before
                                // the listener is called; the Live branch then switches sections.
                                counter = null
                                listener?.onTimerFinished()
                                applyState(SideViewState.Live, lifecycleOwner)
                            }
                        }
                    ).build()

                // Recorded before start, so the identity checks in the callbacks already match
                // this counter when the first tick arrives.
                thisCounter = counter
                counter?.start()
            }

            is SideViewState.PrizesView -> {
                setSectionVisibility(prizes = true)
            }

            is SideViewState.VideoNudgeView -> {
                setSectionVisibility(videoNudge = true)

                // When nudgeData is null, the section becomes visible but no click handling is
                // attached.
                state.nudgeData?.let { binding.videoNudge.onIconClicked(state.fragmentManager, state.pageName, it, lifecycleOwner) }
            }
        }
    }

    /**
     * The stored listener is used only for timer events; the two click handlers call the passed-in
     * instance directly.
     */
    private fun setListeners(topHeaderViewListener: TopHeaderViewListener) {
        listener = topHeaderViewListener

        binding.backButton.setCydenoClickListener { topHeaderViewListener.onBackClick() }
        binding.prizesText.setCydenoOnClickListener(TouchAreaConfig(20f.dpToPx().toInt(), 20f.dpToPx().toInt())) { topHeaderViewListener.onPrizesClick() }
    }

    /**
     * Builds a new drawable on every call from resource dimensions and colours; the middle
     * gradient is symmetric around its centre colour.
     */
    fun setNotchBackground() {
        binding.run {
            headerBackground.background = TrapeziumNotchDrawable(
                65f,
                com.velvonix.tictokgame.core.R.dimen.notch_corner_radius.getDimensionPx(),
                com.velvonix.tictokgame.core.R.dimen.notch_radius.getDimensionPx(),
                com.velvonix.tictokgame.core.R.dimen.notch_edge_size.getDimensionPx(),
                com.cydeno.fantasyLeague.R.dimen.top_header_notch_height.getDimensionPx(),
                CenterNotchDrawable.ShapeWidthType.FixInnerWidth(com.velvonix.tictokgame.core.R.dimen.notch_inner_width.getDimensionPx()),
                intArrayOf(R.color.notch_outer_start.getColorCompat(), R.color.notch_outer_end.getColorCompat()),
                intArrayOf(
                    R.color.notch_gradient_edge.getColorCompat(),
                    R.color.notch_gradient_middle.getColorCompat(),
                    R.color.notch_gradient_center.getColorCompat(),
                    R.color.notch_gradient_middle.getColorCompat(),
                    R.color.notch_gradient_edge.getColorCompat()
                ),
                intArrayOf(R.color.notch_stroke.getColorCompat()),
                false,
                com.velvonix.tictokgame.core.R.dimen.notch_edge_size.getDimensionPx(),
                intArrayOf(R.color.notch_bottom_start.getColorCompat(), R.color.notch_bottom_end.getColorCompat())
            )
        }
    }
}
