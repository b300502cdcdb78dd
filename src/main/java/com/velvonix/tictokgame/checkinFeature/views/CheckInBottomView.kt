/*
 * Renders the bottom call-to-action area of the check-in screen from a CheckInBottomViewData: a
 * primary button inside a ripple container, an optional secondary text link, or, when no link is
 * given, an info strip that can count down to a server time. bind attaches the listener and data,
 * and clicks are forwarded to that BottomViewClickListener. The countdown calls onClose when it
 * reaches zero. A fresh bind starts the ripple two seconds later through the host's lifecycle
 * scope, and the timer is cancelled when the view leaves the window.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.checkinFeature.models.CtaType
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.CheckInBottomViewBinding
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.FixedWidthSpan
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckInBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding = CheckInBottomViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Click listener to notify external actions
    private var clickListener: BottomViewClickListener? = null
    /**
     * Set at the end of bind and read by the delayed ripple coroutine, so the ripple starts only
     * once data has been bound.
     */
    private var isBound = false

    // Timer counting down to the next run
    private var countDownTimer: CountDownTimer? = null

    init {
        // Lets children, such as the ripple around the primary button, draw outside their own
        // bounds.
        clipChildren = false
    }

    /**
     * Drops the listener so later clicks and the countdown's onFinish reach no one, and stops the
     * ripple; a running countdown is cancelled only by the next bind or by detaching.
     */
    fun unbind() {
        clickListener = null
        binding.rippleWrapper.stopRipple()
    }

    /**
     * Walks the children backwards so a removal never shifts an index still to be visited, keeping
     * only the primary button; with children [primaryCTA, a, b] it removes index 2, then 1.
     */
    fun removeExtraViews() {
        val count = binding.rippleWrapper.childCount
        for (i in count - 1 downTo 0) {
            if (binding.rippleWrapper.getChildAt(i).id != R.id.primaryCTA) {
                binding.rippleWrapper.removeViewAt(i)
            }
        }
    }

    /**
     * Passing null clears the handler that bind sets on the ripple container.
     */
    fun clearRippleClickListener() {
        binding.rippleWrapper.setCydenoClickListener(null)
    }

    /**
     * May run again on the same view: a fresh load schedules the ripple, while any other bind only
     * strips extra children from the ripple container.
     */
    fun bind(listener: BottomViewClickListener, data: CheckInBottomViewData, isFreshLoad: Boolean) {
        clickListener = listener
        if (isFreshLoad) {
            startRipple((findLifecycleOwner(context))?.lifecycleScope)
        } else {
            removeExtraViews()
        }

        // Only the first bind builds the gradient, because later binds find the background already
        // set.
        if (binding.vBottomGrad.background == null) {
            binding.vBottomGrad.background = createGradientDrawable(
                startColor = R.color.transparent,
                centerColor = R.color.kit_royal_purple_90,
                endColor = R.color.kit_midnight_purple_3,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
        }

        // The primary button needs both text and action; without them the button and ripple are
        // made invisible and the lower views take a 16dp bottom margin instead of 4dp.
        if (data.primaryText == null || data.primaryAction == null) {
            binding.primaryCTA.setInvisible()
            binding.rippleWrapper.setInvisible()
            binding.secondaryCTA.setBottomMargin(R.dimen.dimen_16dp.getDimensionPx())
            binding.tvBottomInfo.setBottomMargin(R.dimen.dimen_16dp.getDimensionPx())
        } else {
            binding.secondaryCTA.setBottomMargin(R.dimen.dimen_4dp.getDimensionPx())
            binding.tvBottomInfo.setBottomMargin(R.dimen.dimen_4dp.getDimensionPx())
        }

        if (data.primaryText != null && data.primaryAction != null) {
            binding.primaryCTA.setButtonText(data.primaryText)
            binding.primaryCTA.setVisible()
            binding.rippleWrapper.setVisible()
            binding.rippleWrapper.setCydenoClickListener {
                onPrimaryClick(data, it)
            }
        }
        // A secondary link wins over the info strip, so the strip is hidden and any running
        // countdown is cancelled.
        if (data.secondaryText != null && data.secondaryAction != null) {
            binding.tvBottomInfo.setGone()
            countDownTimer?.cancel()
            binding.secondaryCTA.setVisible()
            binding.secondaryCTA.text = data.secondaryText
            binding.secondaryCTA.setCydenoClickListener {
                onSecondaryClick(data, it)
            }
        } else {
            binding.secondaryCTA.setInvisible()
            // Show the strip text when it is provided and not empty
            if (!data.stripText.isNullOrEmpty()) {
                binding.tvBottomInfo.setVisible()

                // Get the remaining time in milliseconds
                val nextRun = data.nextRun ?: 0L
                // A null nextRun becomes 0, which gives a negative remainder against a real server
                // time, so only the plain strip text is shown.
                val remainingTime = nextRun - ServerTime.getServerTimeMillis()

                // Cancel any existing timer
                countDownTimer?.cancel()

                if (remainingTime > 0) {
                    // Ticks every 1000 ms; 3,725,000 ms left gives 1 hour, 2 minutes and 5
                    // seconds, shown as 01h:02m:05s, and hours are not wrapped at 24, so
                    // 90,000,000 ms shows 25h.
                    countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                        override fun onTick(untilFinished: Long) {
                            val hours = untilFinished / 3600000
                            val minutes = (untilFinished / 60000) % 60
                            val seconds = (untilFinished / 1000) % 60
                            val timeString = String.format("%02dh:%02dm:%02ds", hours, minutes, seconds)

                            // Combine static text with the timer string
                            val combinedText = "${data.stripText} $timeString"
                            val spannable = SpannableString(combinedText)

                            // The time string is always the tail of the combined text, so the
                            // three spans below cover only the time.
                            val timerStartIndex = combinedText.length - timeString.length

                            spannable.setSpan(
                                FixedWidthSpan(com.zoplay.entertainment.R.dimen.dimen_96.getDimensionPx().toInt()),
                                timerStartIndex,
                                combinedText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )


                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                timerStartIndex, combinedText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            val relativeSize = RelativeSizeSpan(1.1f)
                            spannable.setSpan(
                                relativeSize,
                                timerStartIndex, combinedText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvBottomInfo.text = spannable
                        }

                        override fun onFinish() {
                            // When time runs out the strip falls back to plain text and the
                            // listener is told to close; after unbind no listener is left, so only
                            // the text changes.
                            binding.tvBottomInfo.text = data.stripText
                            clickListener?.onClose()
                        }
                    }.apply {
                        start()
                    }
                } else {
                    // The deadline has already passed, so the static text is shown with no timer.
                    binding.tvBottomInfo.text = data.stripText
                }
            } else {
                // With neither a secondary link nor strip text the strip is hidden and any timer
                // cancelled.
                binding.tvBottomInfo.setGone()
                countDownTimer?.cancel()
            }
        }
        isBound = true
    }

    /**
     * A null scope launches nothing. bind calls this before setting isBound, and the 2000 ms delay
     * lets bind finish first, so the check below sees true.
     */
    fun startRipple(lifecycleCoroutineScope: LifecycleCoroutineScope?, maxRepeatCount: Int = -1) {
        lifecycleCoroutineScope?.launch {
            delay(2000)
            if (isBound) {
                // Lets the ripple draw beyond the container's outline.
                binding.rippleWrapper.clipToOutline = false
                binding.rippleWrapper.startRipple(R.color.kit_frog_green.getColorCompat(), R.dimen.dimen_10.getDimensionPx(), maxRepeatCount)
            }
        }
    }


    private fun onPrimaryClick(data: CheckInBottomViewData?, view: View) {
        // A missing primaryType falls back to the deeplink action type.
        clickListener?.onActionClicked(action = data?.primaryAction, type = data?.primaryType ?: CtaType.DEEPLINK_ACTION.type)
    }

    private fun onSecondaryClick(data: CheckInBottomViewData?, view: View) {
        clickListener?.onTextClicked(data?.secondaryAction)
    }

    /**
     * Cancelling and clearing here keeps a detached view from ticking on, rewriting the text or
     * calling onClose.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel the timer
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
