/*
 * Shows one benefit on a result screen as either a full-width strip (background image plus label)
 * or a small strip (image or Lottie icon, text and badge that fade and slide in, then shimmer).
 * Both layouts live in view stubs that are inflated on first use and whose bindings are kept in
 * fields. Each setData call hides both layouts before showing one. Asset loading is launched on
 * the lifecycle scope of the context's owner, so with no owner the assets are not loaded while the
 * texts are still set. Animation runs a 0→1 fraction through applyAnimationFrame, which maps it
 * onto the top-level [from, to] pairs below.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.visible
import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.ManiaResultLottieAsset
import com.cydeno.baazi.databinding.ManiaResultBenefitsStripBinding
import com.cydeno.baazi.databinding.ResultScreenBenefitsFullStripBinding
import com.cydeno.baazi.databinding.ResultScreenBenefitsSmallStripBinding
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.uitoolkit.utils.cancelOnDestroy
import com.melvonor.setImageFile as showAssetImage
import com.melvonor.loadLottieAnimation as showAssetLottie
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal val slideInFrom = floatArrayOf(-80f, 0f)

/**
 * Used as the title's translationY, from -5 to 0 pixels.
 */
internal val shakeAmplitude = floatArrayOf(-5f, 0f)

/**
 * Used as the alpha of both the title and the badge, from transparent to opaque.
 */
internal val fadeRange = floatArrayOf(0f, 1f)

/**
 * Used as the icon's scaleX, so the icon shrinks from three times its size to normal.
 */
internal val pulseScale = floatArrayOf(3f, 1f)

/**
 * Used as the icon's scaleY, with the same 3→1 range as the X scale so the icon shrinks evenly.
 */
internal val pulseScaleLoop = floatArrayOf(3f, 1f)

/**
 * Used as the icon's translationX in pixels (180 → 0), not as a rotation.
 */
internal val spinAngle = floatArrayOf(180f, 0f)

/**
 * Used as the icon's alpha, from 0 to 1.
 */
internal val zoomRange = floatArrayOf(0f, 1f)

/**
 * Used as the title's translationX, so it moves only from 0 to 1 pixel.
 */
internal val bounceRange = floatArrayOf(0f, 1f)

class ManiaResultBenefitsStripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated and attached to this view at construction; it holds the two stubs that the strip
    // layouts come from.
    private val binding: ManiaResultBenefitsStripBinding =
        ManiaResultBenefitsStripBinding.inflate(LayoutInflater.from(context), this, true)
    // Both stay null until their stub is inflated, which is why setData hides them with safe
    // calls.
    private var fullStripBinding: ResultScreenBenefitsFullStripBinding? = null
    private var smallStripBinding: ResultScreenBenefitsSmallStripBinding? = null
    // Holds the last benefit shown, compared with == so that a repeated setData does nothing.
    private var benefit: ResultBenefit? = null

    fun setData(benefit: ResultBenefit?) {
        // An equal benefit (including null after null) returns here, so the layout is not rebuilt
        // and the animations do not replay.
        if (this.benefit == benefit) return
        this.benefit = benefit
        if (benefit == null) {
            gone()
            return
        }

        visible()
        // Both layouts are hidden first, so a switch between a full and a small benefit leaves
        // only the new one visible.
        smallStripBinding?.smallStripLayout?.gone()
        fullStripBinding?.fullStripLayout?.gone()

        // AddCash and GenericInfo use the full strip with different backgrounds. Leaderboard uses
        // the small strip with an image. OfferData uses a Lottie when isTicket and a coupon image
        // otherwise.
        when (benefit) {
            is ResultBenefit.AddCash -> setUpFullStripLayout(
                ManiaResultImageAsset.ADD_CASH_STRIP,
                benefit.message
            )

            is ResultBenefit.GenericInfo -> setUpFullStripLayout(
                ManiaResultImageAsset.GENERIC_INFO_STRIP,
                benefit.message
            )

            is ResultBenefit.Leaderboard -> setUpSmallStripLayout(
                benefit.message,
                ManiaResultImageAsset.BENEFITS_LEADERBOARD,
                null
            )

            is ResultBenefit.OfferData -> {
                if (benefit.isTicket) {
                    setUpSmallStripLayout(
                        benefit.message,
                        null,
                        ManiaResultLottieAsset.BENEFITS_TICKET_LOTTIE
                    )
                } else {
                    setUpSmallStripLayout(
                        benefit.message,
                        ManiaResultImageAsset.BENEFITS_COUPON,
                        null
                    )
                }
            }
        }
    }

    private fun setUpFullStripLayout(asset: ManiaResultImageAsset, message: String) {
        // The stub is inflated on the first call and its root is reused after that. If neither is
        // available, the method returns and nothing is shown inside this visible view.
        val stub = if (!binding.benefitsStub.isInflated) {
            binding.benefitsStub.viewStub?.inflate()
        } else {
            binding.benefitsStub.root
        } ?: return

        // Returns if the inflated view has no data binding attached.
        val dataBinding = DataBindingUtil.getBinding<ResultScreenBenefitsFullStripBinding>(stub)
            ?: return
        this.fullStripBinding = dataBinding
        dataBinding.fullStripLayout.visible()

        // The background loads in a coroutine while the label below is set at once, so the text
        // can appear before the image.
        findLifecycleOwner(context)?.lifecycleScope?.launch {
            setUpFullStripLayout(dataBinding, backgroundAsset = asset)
        }
        dataBinding.label.text = message
    }

    private fun setUpSmallStripLayout(
        message: String,
        asset: ManiaResultImageAsset?,
        lottieAsset: ManiaResultLottieAsset?,
    ) {
        // Same inflate-once pattern as the full strip, but using the alternate stub.
        val stub = if (!binding.benefitsAltStub.isInflated) {
            binding.benefitsAltStub.viewStub?.inflate()
        } else {
            binding.benefitsAltStub.root
        } ?: return

        val dataBinding = DataBindingUtil.getBinding<ResultScreenBenefitsSmallStripBinding>(stub)
            ?: return
        this.smallStripBinding = dataBinding
        dataBinding.smallStripLayout.visible()

        findLifecycleOwner(context)?.lifecycleScope?.launch {
            setUpSmallStripLayout(dataBinding)
        }
        // The badge and text start transparent and only runStripAnimation brings them back to 1.
        // If neither an asset nor a Lottie is passed, they stay hidden.
        dataBinding.smallStripView.alpha = 0f
        with(dataBinding.smallStripText) {
            text = message
            alpha = 0f
        }

        // When both are given, the Lottie wins. setData always passes exactly one.
        if (lottieAsset != null) {
            setSmallStripLottieData(lottieAsset)
        } else if (asset != null) {
            setSmallStripIconData(asset)
        }
    }

    private fun setSmallStripIconData(
        asset: ManiaResultImageAsset,
    ) {
        // Reads the binding cached just before by setUpSmallStripLayout.
        val binding = smallStripBinding ?: return
        // The same small layout serves both icon kinds, so the Lottie left over from an earlier
        // ticket must be hidden.
        binding.smallStripLottie.invisible()
        findLifecycleOwner(context)?.lifecycleScope?.launch {
            binding.smallStripImage.showAssetImage(asset)
        }

        // Starts right away, with icon movement, while the image is still loading in the coroutine
        // above.
        runStripAnimation(binding.smallStripImage, binding.smallStripText, binding.smallStripView, true)

        // Starts the shimmer 1000 ms after the call, which is 500 ms after the 500 ms animation
        // has finished.
        findLifecycleOwner(context)?.lifecycleScope?.launch {
            delay(1000)
            binding.smallStripView.applyShimmer()
        }

    }

    private fun setSmallStripLottieData(
        asset: ManiaResultLottieAsset,
    ) {
        val binding = smallStripBinding ?: return
        // invisible rather than gone keeps the image's layout space, since the same layout also
        // holds the image.
        binding.smallStripImage.invisible()
        binding.smallStripLottie.visible()

        findLifecycleOwner(context)?.lifecycleScope?.launch {
            binding.smallStripLottie.showAssetLottie(asset)
        }

        // The delays run in order in one coroutine: the text fades in after 1200 ms with the icon
        // left unmoved, and the shimmer starts at about 2200 ms. Both stop if the scope is
        // cancelled.
        findLifecycleOwner(context)?.lifecycleScope?.launch {
            delay(1_200)
            runStripAnimation(binding.smallStripImage, binding.smallStripText, binding.smallStripView, false)
            delay(1_000)
            binding.smallStripView.applyShimmer()

        }

    }

    private fun runStripAnimation(
        icon: ImageView,
        titleText: TextView,
        badgeIcon: ImageView,
        shouldAnimatePosition: Boolean,
    ) {
        // Linear over 500 ms, so the fraction equals the elapsed share of the duration.
        val animator = ValueAnimator.ofFloat(0f, 1f)

        animator.duration = 500
        animator.interpolator = LinearInterpolator()
        // The animator is tied to the lifecycle of the badge's view tree only when one is found; a
        // detached view has none.
        badgeIcon.findViewTreeLifecycleOwner()?.let { owner ->
            animator.cancelOnDestroy(owner)
        }

        // Each frame passes the animator so that its animatedFraction drives the views.
        animator.addUpdateListener { animation ->
            icon.applyAnimationFrame(
                titleText,
                badgeIcon,
                shouldAnimatePosition,
                animation
            )
        }

        // Start snaps to the first frame. End and cancel both snap to the final frame, so a
        // cancelled run does not leave the text transparent.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                icon.applyAnimationFrame(
                    titleText,
                    badgeIcon,
                    shouldAnimatePosition,
                    isAnimationStart = true
                )
            }

            override fun onAnimationEnd(animator: Animator) {
                icon.applyAnimationFrame(
                    titleText,
                    badgeIcon,
                    shouldAnimatePosition,
                    isAnimationStart = false
                )
            }

            override fun onAnimationCancel(animator: Animator) {
                icon.applyAnimationFrame(
                    titleText,
                    badgeIcon,
                    shouldAnimatePosition,
                    isAnimationStart = false
                )
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        animator.start()
    }

    // Example at fraction 0.5: icon scale 3 + 0.5·(1−3) = 2, icon translationX 90, icon alpha 0.5,
    // title translationY −2.5, title and badge alpha 0.5.
    private fun ImageView.applyAnimationFrame(
        titleText: TextView,
        badgeIcon: ImageView,
        shouldAnimatePosition: Boolean,
        animator: ValueAnimator? = null,
        isAnimationStart: Boolean? = null,
    ) {
        // Without an animator, the start state maps to 0 and any other state to 1.
        val value = animator?.animatedFraction
            ?: if (isAnimationStart == true) {
                0.0f
            } else {
                1.0f
            }

        // With this flag false (the Lottie path), the icon's scale, offset and alpha are left as
        // they are.
        if (shouldAnimatePosition) {
            scaleX = interpolate(pulseScale[0], pulseScale[1], value)
            scaleY = interpolate(pulseScaleLoop[0], pulseScaleLoop[1], value)
            translationX = interpolate(spinAngle[0], spinAngle[1], value)
            alpha = interpolate(zoomRange[0], zoomRange[1], value)
        }

        titleText.translationX = interpolate(bounceRange[0], bounceRange[1], value)
        titleText.translationY = interpolate(shakeAmplitude[0], shakeAmplitude[1], value)
        titleText.alpha = interpolate(fadeRange[0], fadeRange[1], value)

        badgeIcon.alpha = interpolate(fadeRange[0], fadeRange[1], value)
    }


    // Linear blend: 0 gives from and 1 gives to. Values outside 0..1 extrapolate.
    private fun interpolate(from: Float, to: Float, value: Float): Float {
        return from + value * (to - from)
    }

    // Applies a fixed shimmer configuration with colours taken from the toolkit's resources.
    private fun ImageView.applyShimmer() {
        // The fully qualified name sends the call to the toolkit function rather than to this
        // extension of the same name.
        com.cydeno.uitoolkit.utils.applyShimmer(
            this,
            shimmerConfigData = ShimmerConfigData(
                duration = 1500,
                baseAlpha = 0.1f,
                baseColor = getColorCompat(R.color.nb),
                highlightAlpha = 0.01f,
                highlightColor = getColorCompat(R.color.lc),
                cornerRadius = 6,
                repeatDelay = 2000,
                highlightTiltByAngle = 40f,
                highlightIntensity = 0.001f,
                repeatCount = 0
            )
        )
    }
}
