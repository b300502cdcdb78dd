/*
 * Shows a fortune-wheel nudge view. bindNudge fills the inflated layout from a WofNudgeItem's
 * popup data, sets up the CTA and close button, and starts a countdown to the timer's end time,
 * measured against server time. The progress bar gets a layered drawable and starts at zero, while
 * the target value waits in progress until playIntro animates the bar to it as a percentage. An
 * enabled CTA gets a delayed ripple and shimmer tied to a lifecycle owner, and detaching from the
 * window stops the ripple and clears the CTA foreground. bindNudge must run before playIntro,
 * because it sets the bar's max that the animation reads.
 */
package com.velvonix.tictokgame.engagementNudge

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.databinding.FortuneWheelLiveopsDialogBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.ConvertMillisToString.MIN_UNIT_SECOND
import com.velvonix.tictokgame.utils.ConvertMillisToString.Companion.formatMillis
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.setStrokedBackground
import com.velvonix.tictokgame.utils.colorFromId
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dp
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.customDrawables.TopCircularArcDrawable
import com.cydeno.uitoolkit.customDrawables.TriangleEdgeDrawable
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import kotlinx.coroutines.delay

/**
 * All content comes from the bound data, and one countdown is kept in the inherited counter field,
 * which each setTimer call replaces.
 */
class WofNudgeDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNudgeView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view as
     * soon as it is constructed.
     */
    private val binding = FortuneWheelLiveopsDialogBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Target value in the units of data.progress.max, stored by bindNudge and read by playIntro;
     * the bar itself is shown at 0 until then.
     */
    var progress: Int = 0
    /**
     * Layer-list for the progress bar: a rounded background track and an inset
     * foreground that the progress level scales horizontally from the start.
     */
    private val progressBarDrawable: Drawable
        get() {
            // Small gap between the outer and inner layers of the foreground.
            val progressGap = 4

            // Background track of the progress bar.
            val backgroundTrack = GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                setColor(com.cydeno.uitoolkit.R.color.g0.colorFromId())
                setCornerRadius(com.velvonix.tictokgame.core.R.dimen.Y0.dp())
            }

            // Outer layer of the progress indicator.
            val foregroundStroke = createGradientDrawable(
                startColor = com.cydeno.uitoolkit.R.color.X1,
                endColor = com.cydeno.uitoolkit.R.color.z4,
                cornerRadius = 5f
            )

            // Inner fill of the progress indicator.
            val foregroundFill = createGradientDrawable(
                solidColor = com.cydeno.uitoolkit.R.color.U8,
                cornerRadius = 5f
            )

            // Combine the outer layer and the fill for the foreground progress.
            val foregroundLayers = arrayOf(foregroundStroke, foregroundFill)
            // Index 1 is the fill, so the gap insets only the fill and leaves a 4-pixel ring of
            // the gradient stroke showing around it.
            val foregroundLayerDrawable = LayerDrawable(foregroundLayers).apply {
                setLayerInset(1, progressGap, progressGap, progressGap, progressGap)
            }

            // ScaleDrawable lets the progress level reveal the foreground from the start edge.
            val finalForeground = ScaleDrawable(
                foregroundLayerDrawable, Gravity.START, 1f, -1f
            ).apply { level = 0 }

            // In the ScaleDrawable above, a scaleHeight of -1 leaves the height unscaled, so only
            // the width follows the level; ProgressBar sets that level on the layer whose id is
            // progress, and level 0 means empty.
            val finalLayers = arrayOf(backgroundTrack, finalForeground)
            val layerDrawable = LayerDrawable(finalLayers)

            // Inset the progress layer within the background track.
            layerDrawable.setLayerInset(1, 8, 8, 8, 8)

            // Link layers to their IDs for ProgressBar to recognize them.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.progress)

            // The getter builds a new drawable on every read, so each bindNudge call gives the bar
            // fresh layers at level 0.
            return layerDrawable
        }

    private fun setTimer(timer: LiveopsPopupNudgeTimer?) {
        // A null timer leaves the timer views and any running counter untouched.
        if (timer != null) {
            // Remaining time is measured against server time, not the device clock. For example,
            // an endTime 10,000 ms past server now gives 10000. An endTime already past gives a
            // negative value, which is passed to formatMillis and Counter as it is.
            val timeMillis = timer.endTime - ServerTime.getServerTimeMillis()
            binding.timerText.text =
                "${timer.description} ${formatMillis(timeMillis, MIN_UNIT_SECOND)}"
            loadImageWithListener(binding.timerIcon, timer.icon, fitCenter = true)
            binding.bgTimer.setStrokedBackground(
                color = listOf(com.velvonix.tictokgame.core.R.color.j2.colorFromId()),
                cornerRadius = com.velvonix.tictokgame.core.R.dimen.g.dp(),
                strokeColor = com.cydeno.uitoolkit.R.color.Pa.colorFromId(),
                strokeWidth = com.velvonix.tictokgame.core.R.dimen.r.dp(),
            )
            // The old counter is cancelled first, so a rebind does not leave two counters writing
            // timerText.
            counter?.cancel()
            counter = Counter.Builder(timeMillis).setCounterListener(object :
                Counter.CounterListener {
                // Each tick rewrites the text with the same description and the millis left.
                override fun onTick2(millis: Long) {
                    binding.timerText.text = "${timer.description} ${
                        formatMillis(
                            millis, MIN_UNIT_SECOND
                        )
                    }"
                }

                override fun onFinish() {

                }
            }).build()
            counter?.start()
        }
    }

    private fun setupButton(data: LiveopsPopupNudgeData) {
        binding.cta.text = data.cta.text
        // Only the PROGRESS flow type gets a tracking click, full opacity and the ripple and
        // shimmer; any other type clears the click listener and dims the button to 40%.
        if (data.type == LiveopsPopupFlowType.PROGRESS.type) {
            binding.cta.setCydenoClickListener {
                listener?.trackNudgeEvent(data.cta.trackingEvent)
            }
            binding.cta.alpha = 1f
            startCtaAnimation()
        } else {
            binding.cta.setCydenoClickListener(null)
            binding.cta.alpha = 0.4f
        }
        // The close button dismisses the nudge in every flow type.
        binding.closeBtn.setCydenoClickListener {
            listener?.onNudgeDismissed()
        }
    }

    private fun showRipple() {
        // repeatCount -1 is handed to startRipple as is; the ripple is stopped in
        // onDetachedFromWindow.
        binding.ctaContainer.startRipple(
            color = com.cydeno.uitoolkit.R.color.x4.colorFromId(),
            maxRadius = com.velvonix.tictokgame.core.R.dimen.h.dp(),
            repeatCount = -1
        )
    }

    override fun bindNudge(
        lowEndDevice: Boolean,
        listener: NudgeViewListener,
        dataItem: ContentItem,
        assetFolder: String?,
    ) {
        this.listener = listener
        this.lowEndDevice = lowEndDevice
        this.assetFolder = assetFolder
        // For any other item type, only the listener, flag and asset folder are stored and no view
        // is updated.
        if (dataItem is WofNudgeItem) {
            val data = dataItem.data.popupData
            loadImageWithListener(binding.bgImage, data.bgImage)
            binding.bottomBg.background = TopCircularArcDrawable(
                context,
                colors = Constants.toGradientColors(data.bottomShape?.fillGradient.toArrayList()),
                strokeColors = Constants.toGradientColors(data.bottomShape?.strokeGradient.toArrayList()),
                strokeWidth = com.velvonix.tictokgame.core.R.dimen.Q.dp()
            )
            setRemoteImageSrc(binding.ivDottedBg, "no_land_support/ic_gamified_bottom_pattern.png", null)
            setupButton(data)
            // Inside with, progress and max belong to the ProgressBar. max becomes
            // data.progress.max, which animateProgressTo reads before it resets max to 100.
            with(binding.progressBar) {
                progressDrawable = progressBarDrawable
                max = data.progress.max
                progress = 0
            }
            // this.progress targets the class field, so the value is held for playIntro rather
            // than shown now.
            this.progress = data.progress.value
            binding.progressText.text = data.progress.text
            loadImageWithListener(binding.progressIcon, data.progress.icon)
            binding.footer.text = data.footer
            setTimer(data.timer)
            loadImageWithListener(binding.headerImage, data.headerImage, fitCenter = true)

            binding.winningBg.background = TriangleEdgeDrawable(
                backgroundGradientColors = Constants.toGradientColors(data.winningObj?.textGradient.toArrayList()),
                borderGradientColors = Constants.toGradientColors(data.winningObj?.bgStrokeGradient.toArrayList()),
                borderWidth = com.velvonix.tictokgame.core.R.dimen.i0.dp(),
            )
            binding.winningText.text = data.winningObj?.value
            // Shadow radius 0.1 with a 2-pixel downward offset, colored from textShadow through
            // parseColorOrDefault.
            binding.winningText.setShadowLayer(.1f, 0f, 2f, data.winningObj?.textShadow.parseColorOrDefault())
            binding.winningText.update(
                textGradient = Constants.toGradientColors(data.winningObj?.bgGradient.toArrayList())
            )
            loadImageWithListener(binding.fgImage, data.fgImage, fitCenter = true)
        }
    }
    override fun playIntro() {
        // Animates to the stored target, which relies on the bar's max still being the data max
        // set in bindNudge.
        binding.progressBar.animateProgressTo(progress)
    }

    fun ProgressBar.animateProgressTo(toValue: Int) {
        // The value becomes a percentage before max is overwritten. For example, toValue 30 with
        // max 120 gives 30 / 120 * 100 = 25. Float division keeps the fraction, where integer
        // division would give 0 here. A second call sees max 100, so the level equals toValue
        // unless bindNudge runs again.
        val drawableLevel = (toValue.toFloat() / max * 100).toInt()
        max = 100
        progress = 0
        // Counts from 0 up to the percentage over 500 ms, slowing toward the end, and sets the
        // bar's progress on each frame.
        val animator = ValueAnimator.ofInt(0, drawableLevel)
        animator.duration = 500
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            progress = animation.animatedValue as Int
        }
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ripple started by startCtaAnimation and removes the CTA's foreground drawable
        // once the view leaves the window.
        binding.ctaContainer.stopRipple()
        binding.cta.clearForeground()
    }

    fun View.clearForeground() {
        foreground = null
    }

    fun startCtaAnimation() {
        // Nothing runs if no lifecycle owner is found for the context. launchWhenStarted waits
        // until the owner is at least STARTED, so the delay and effects pause while it is stopped.
        findLifecycleOwner(context)?.lifecycleScope?.launchWhenStarted {
            // The ripple and then the shimmer begin 500 ms after the block starts.
            delay(500L)
            showRipple()
            val config = ShimmerConfigData(
                1000L,
                0f,
                com.velvonix.tictokgame.core.R.color.A2.colorFromId(),
                0.1f,
                com.cydeno.uitoolkit.R.color.Cc.colorFromId(),
                com.velvonix.tictokgame.core.R.dimen.Y0.dp().toInt(),
                0L,
                75f,
                0.05f,
                repeatCount = 0
            )
            applyShimmer(binding.cta, config)
        }
    }

}
