/*
 * Builds a spinning prize wheel: it inflates the layout, lays out one gradient text label per
 * reward around the wheel base, and runs the intro, lever-pulse and spin animations. The expected
 * order is construction, then applyWheelAssets and setData, then startInitialSpin and
 * startIntroAnimation, and finally spinToResult. The wheel starts at scale 0 and only becomes
 * visible once an animation scales it. Label size and placement come from wheelSize, and the
 * centre pointer is sized from the wheel base's measured size after layout.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.databinding.GamifiedWheelViewBinding
import com.velvonix.tictokgame.gamifiedChallenge.models.RewardText
import com.velvonix.tictokgame.gamifiedChallenge.models.RewardTextProperties
import com.velvonix.tictokgame.gamifiedChallenge.models.SpinnerData
import com.velvonix.tictokgame.gamifiedChallenge.views.customs.SolidWhiteOuterGlowDrawable
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.GamifiedWheelAsset
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.GamifiedWheelAssetHelper
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.flipKeyframes
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.shakeOffsetKeyframes
import com.velvonix.tictokgame.spinner.createRotationAnimator
import com.velvonix.tictokgame.spinner.rotationKeyframes
import com.velvonix.tictokgame.spinner.scaleInKeyframes
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.zoplay.entertainment.R
import kotlin.math.min

internal class GamifiedWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached immediately, so every child view exists
     * before the rest of init runs.
     */
    private val binding: GamifiedWheelViewBinding
    /**
     * Smaller of the screen width and height in pixels (1080x2340 gives 1080). Label width and the
     * label circle radius scale from it.
     */
    private val wheelSize: Int
    private val spinnerAnimationUtils: SpinnerAnimationUtils

    /**
     * Order matters: the binding must exist before prepareWheelView and
     * scheduleCenterPointerResize reach its children.
     */
    init {
        binding = GamifiedWheelViewBinding.inflate(LayoutInflater.from(context), this, true)
        spinnerAnimationUtils = SpinnerAnimationUtils()
        wheelSize = min(getDisplayMetrics().widthPixels, getDisplayMetrics().heightPixels)
        prepareWheelView()
        scheduleCenterPointerResize()
    }

    /**
     * Clears any running animation on the rotating container, then starts the background shake and
     * the rotation together. If no lifecycle owner can be found from the context, nothing animates
     * and onSpinEnd is never invoked.
     */
    fun spinToResult(pIdx: Int, total: Int, onSpinEnd: () -> Unit) {
        binding.ivWheelBaseContainer.clearAnimation()

        val lifecycleOwner = findLifecycleOwner(context)
        if (lifecycleOwner != null) {
            startSpinAnimation()

            // Spins the container holding the base and reward labels, passing 300 and 4000 ms
            // durations, the section count and the result index.
            spinnerAnimationUtils.animateRotation(
                binding.ivWheelBaseContainer,
                300L,
                4000L,
                total,
                pIdx,
                true,
                lifecycleOwner,
                onSpinEnd
            )
        }
    }

    /**
     * Posted so it runs after layout, when ivWheelBase has a non-zero measured size.
     */
    private fun scheduleCenterPointerResize() {
        binding.ivWheelBase.post {
            // Keeps the pointer at a fixed proportion of the base. A base measured at 640x640
            // gives 56/320*640 = 112 px wide and 70/316*640 = 141.77, truncated to 141 px high.
            resizeCenterPointer(56f, 320f, 70f, 316f)
        }
    }

    /**
     * The headline shows the reward at postSpinDetails.resultIndex. An out-of-range index gives
     * null text instead of an exception. Each call adds a new set of wheel labels without removing
     * earlier ones.
     */
    fun setData(data: SpinnerData) {
        val postSpinDetails = data.postSpinDetails
        val currentRewardText = data.rewards.getOrNull(postSpinDetails.resultIndex)

        binding.tvReward.text = currentRewardText?.text

        binding.tvReward.update(
            1,
            1,
            Constants.toGradientColors(data.rewardTextProperties.textColor.toArrayList()),
            intArrayOf(data.rewardTextProperties.textStroke.parseColorOrDefault()),
            R.dimen.dimen_2.getDimensionPx()
        )

        binding.tvReward.setShadowLayer(
            0.1f,
            0.0f,
            4.0f,
            data.rewardTextProperties.shadowColor.parseColorOrDefault()
        )
        addRewardTexts(data.rewards, data.rewardTextProperties)
    }

    /**
     * Pulses the lever and fades in the lever aura and the reward headline.
     */
    fun startIntroAnimation() {
        startLeverAudioAnimation()
        AnimUtils.fadeInDefault(binding.wheelLeverAura)
        AnimUtils.fadeInDefault(binding.tvReward)
    }

    /**
     * The pivot is bottom-centre, so the lever grows up and out from its base to 105% over 500 ms.
     */
    private fun pulseWheelLever(binding: GamifiedWheelViewBinding) {
        with(binding) {
            wheelLever.pivotX = wheelLever.measuredWidth.toFloat() / 2
            wheelLever.pivotY = wheelLever.measuredHeight.toFloat()

            wheelLever.animate().scaleX(1.05f).scaleY(1.05f).setDuration(500L).start()
        }
    }

    /**
     * Posted so the measured sizes used for the pivot are available.
     */
    private fun startLeverAudioAnimation() = binding.wheelLever.post {
        pulseWheelLever(binding)
    }

    fun applyWheelAssets(gamifiedWheelAssetHelper: GamifiedWheelAssetHelper) {
        binding.run {
            gamifiedWheelAssetHelper.setImageFile(ivWheelBase, GamifiedWheelAsset.IC_WHEEL_BASE)
            gamifiedWheelAssetHelper.setImageFile(wheelLever, GamifiedWheelAsset.IC_WHEEL_LEVER)
            gamifiedWheelAssetHelper.setImageFile(wheelLeverAura, GamifiedWheelAsset.IC_WHEEL_AURA)
            gamifiedWheelAssetHelper.setImageFile(ivWheelCenterPointer, GamifiedWheelAsset.IC_WHEEL_CENTER)
            gamifiedWheelAssetHelper.setImageFile(ivWheelOuterFrame, GamifiedWheelAsset.IC_WHEEL_FRAME)
        }
    }

    /**
     * Clipping is turned off so the glow background and its 5x scale-out can draw past this view's
     * bounds.
     */
    private fun prepareWheelView() {
        scaleX = 0f
        scaleY = 0f

        clipChildren = false
        clipToOutline = false
        clipToPadding = false

        binding.vWheelBg.background = SolidWhiteOuterGlowDrawable()
    }

    /**
     * Shakes the glow background over 4 repeats of 750 ms. It is tagged with the lifecycle owner
     * and hands fadeOutWheelBackground over as the fade-out callback.
     */
    private fun startSpinAnimation() {
        spinnerAnimationUtils.createRotationAnimator(
            target = binding.vWheelBg,
            scaleValues = flipKeyframes,
            rotationValues = shakeOffsetKeyframes,
            rotationDuration = 750L,
            startDelay = 0L,
            repeatCount = 4,
            tag = findLifecycleOwner(context),
            interpolator = LinearInterpolator(),
            onFadeOut = ::fadeOutWheelBackground
        ).start()
    }

    /**
     * Fades the glow to transparent while growing it 5x over 500 ms.
     */
    private fun fadeOutWheelBackground() {
        this.binding.vWheelBg.animate().alpha(0f).scaleX(5f).scaleY(5f).setDuration(500).start()
    }

    private fun resizeCenterPointer(
        widthValue: Float, widthReference: Float,
        heightValue: Float, heightReference: Float
    ) {
        with(binding.ivWheelCenterPointer) {
            layoutParams.width =
                (widthValue / widthReference * binding.ivWheelBase.measuredWidth).toInt()
            layoutParams.height =
                (heightValue / heightReference * binding.ivWheelBase.measuredHeight).toInt()
            // Reassigning the params makes the view apply the new width and height.
            layoutParams = layoutParams
        }
    }

    /**
     * Each reward gets an equal slice. With 8 rewards the slice is 45°, so index 3 sits at 135°.
     * An empty list adds nothing.
     */
    private fun addRewardTexts(rewards: List<RewardText>, properties: RewardTextProperties) {
        rewards.forEachIndexed { index, reward ->
            val sectionAngle = 360f / rewards.size
            addRewardText(
                angle = sectionAngle * index,
                text = reward.text,
                properties = properties
            )
        }
    }

    private fun addRewardText(
        angle: Float, text: String, properties: RewardTextProperties
    ): GradientTextView =
        GradientTextView(context).apply {
            // The view id is derived from the angle. 135° gives 2000 + 1350 = 3350, and a
            // fractional angle such as 51.43° is truncated to 51, giving 2510.
            id = 2000 + angle.toInt() * 10
            // Labels are 20% of wheelSize wide, so 216 px on a 1080 px screen.
            layoutParams = ViewGroup.LayoutParams((0.2 * (wheelSize)).toInt(), WRAP_CONTENT)
            this.text = text
            setShadowLayer(0.1f, 0.0f, 4.0f, properties.shadowColor.parseColorOrDefault())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.dimen_20.getDimensionPx())
            // Kept to one line and auto-sized between the 10 and 20 dimens in 1-dimen steps, so
            // longer reward text shrinks instead of wrapping.
            maxLines = 1
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                R.dimen.dimen_10.getDimensionPx().toInt(),
                R.dimen.dimen_20.getDimensionPx().toInt(),
                R.dimen.dimen_1.getDimensionPx().toInt(),
                TypedValue.COMPLEX_UNIT_PX
            )
            applyFont(Font.SAIRA_BLACK)
            update(
                1,
                1,
                Constants.toGradientColors(properties.textColor.toArrayList()),
                intArrayOf(properties.textStroke.parseColorOrDefault()),
                R.dimen.dimen_2.getDimensionPx()
            )
            gravity = Gravity.CENTER
            // Rotated by the same angle as its position, so each label keeps the same orientation
            // relative to the wheel centre.
            rotation = angle
            // The label must be added before the ConstraintSet is cloned, otherwise the clone
            // would not contain its id.
            binding.ivWheelBaseContainer.addView(this)

            // The final radius is 0.28 * 1.05 = 0.294 of wheelSize, so (1080 * 0.294).toInt() =
            // 317 px from the base's centre.
            val anchorRadius = wheelSize * 0.28

            (anchorRadius * 1.05f).toInt().let { radius ->
                ConstraintSet().let { constraints ->
                    with(constraints) {
                        clone(binding.ivWheelBaseContainer)
                        // Places the label on a circle around ivWheelBase at the given angle,
                        // measured clockwise from the top.
                        constrainCircle(id, binding.ivWheelBase.id, radius, angle)
                        applyTo(binding.ivWheelBaseContainer)
                    }
                }
            }
        }

    /**
     * Animates the whole view, starting from the scale of 0 set in prepareWheelView, with a 150 ms
     * delay and a single 900 ms run.
     */
    fun startInitialSpin() {
        spinnerAnimationUtils.createRotationAnimator(
            target = this,
            scaleValues = scaleInKeyframes,
            rotationValues = rotationKeyframes,
            rotationDuration = 900L,
            startDelay = 150L,
            repeatCount = 0,
            interpolator = LinearInterpolator()
        ).start()
    }

}
