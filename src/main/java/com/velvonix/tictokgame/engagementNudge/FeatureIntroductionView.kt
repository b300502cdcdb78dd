/*
 * Renders a feature-introduction nudge from a FeatureIntroItem: ripple colour, a non-animated
 * header, the CTA, the reward title and value, the ticket image or Lottie, and the start sound.
 * The background is drawn last because its notch depends on the measured reward text. setUpTitle
 * posts a callback that runs updateRewardWidth, and only that call passes the notch size to
 * setUpBackground. The ticket views start out invisible, and startTicketAnimation later runs the
 * ticket bounce and the ripple.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setInvisible
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.BlurBgDrawable

abstract class FeatureIntroductionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : NudgeView(context, attrs, defStyleAttr) {

    /**
     * Default reward gradient of two equal colours. setUpTitle overwrites it only when the data
     * carries a gradient, so a gradient from an earlier bind stays in place for later binds that
     * carry none.
     */
    open var rewardTextGradient = intArrayOf(
        getColorCompat(R.color.ec),
        getColorCompat(R.color.ec)
    )

    override fun bindItem(dataItem: ContentItem) {
        // Any other ContentItem leaves the view as it was.
        if (dataItem !is FeatureIntroItem) {
            return
        }

        val data = dataItem.data
        rippleColor = data.rippleColor.parseColorOrDefault()

        // The header is forced to be non-animatable before setUpHeader reads it.
        data.header.isAnimatable = false
        setUpHeader(data.header)
        setUpCta(data.ctaSection)

        // The background waits for this callback because the notch width needs the laid-out reward
        // text.
        setUpTitle(data.details) {
            updateRewardWidth(data)
        }

        setUpTicketLottie(data.lottie, data.lottieIcon)
        startSound = listener?.loadSoundFromFileOrUrl(data.sound, assetFolder)
    }

    private fun updateRewardWidth(data: FeatureIntroData) {
        // The notch equals the reward text width plus the G0 dimension, so text 120 px wide gives
        // a notch of 120 px plus G0.
        val ticketWidth =
            binding.gtvRewardValue.width + getDimensionPx(com.velvonix.tictokgame.core.R.dimen.G0)
        setUpBackground(
            background = data.background,
            notchSize = ticketWidth.toFloat(),
            sunrays = data.sunrays
        )
    }

    override fun startTicketAnimation() {
        // A detached view skips both animations.
        if (!isViewAttached()) return

        // On low-end devices no ticket Lottie was started in setUpTicketLottie, so there is
        // nothing to stop.
        if (!lowEndDevice) {
            stopLottieAnimations()
        }

        //ticket bounce
        animateTicketIn(binding.ivCenterTicket)

        //ripple start
        animateRipple(binding.vRipple)
    }

    /**
     * The image loads only when a name is given, and the Lottie only plays on devices that are not
     * low-end. All three ticket views are hidden in every case.
     */
    override fun setUpTicketLottie(lottie: Lottie, imageName: String?) {
        if (imageName != null) {
            listener?.loadNudgeImage(binding.ivCenterTicket, imageName, assetFolder)
        }
        if (!lowEndDevice) {
            listener?.playLottieAnimation(
                binding.ticketLottie,
                lottie.lottieUrl,
                assetFolder
            )
        }

        binding.run {
            ivCenterTicket.setInvisible()
            ticketLottie.setInvisible()
            portalLottie.setInvisible()
        }
    }

    override fun setUpTitle(details: Details, endAction: (() -> Unit)?) {
        binding.rewardTitleText.background =
            BlurBgDrawable(Constants.toGradientColors(details.bgDesc), false)

        // With no gradient in the details, the current gradient is kept.
        rewardTextGradient =
            details.rewardTextGradient?.let { Constants.toGradientColors(it) } ?: rewardTextGradient
        binding.gtvRewardValue.setTextGradientHexCode(rewardTextGradient)

        binding.rewardTitleText.text = details.description
        binding.gtvRewardValue.text = details.finalAmountValue

        if (details.icon != null) {
            loadImageDrawable(details.icon, 26f, 26f, binding.gtvRewardValue) { drawable ->
                binding.gtvRewardValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable, null, null, null
                )
                // The callback is posted only after the icon is attached, so the width read later
                // includes the icon.
                binding.gtvRewardValue.post { endAction?.invoke() }
            }
        } else {
            // Without an icon the callback is still posted, so updateRewardWidth runs on every
            // bind that reaches here.
            binding.gtvRewardValue.post { endAction?.invoke() }
        }
    }
}
