/*
 * Binds a BenefitItem into the nudge layout inherited from NudgeView by running the base set-up
 * steps for timer, header, CTA, ticket and rewards. It then sizes the background notch from the
 * measured width of the reward amount, and loads the timer and start sounds through the listener.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.R

class NudgeIncentiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NudgeView(context, attrs, defStyleAttr) {

    override var rippleColor: Int = getColorCompat(R.color.a1)

    companion object {
        private fun bindDetails(view: NudgeIncentiveView, data: BenefitData) {
            // Runs only after rewardValueText is laid out, because setUpRewards posts it, so width
            // is real; e.g. 240px plus the dimension gives the notch size.
            val titleWidth = view.binding.rewardValueText.width +
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.m0)
            view.setUpBackground(data.background, titleWidth, data.sunrays)
        }
    }

    override fun bindItem(dataItem: ContentItem) {
        // Any other item type leaves the view unbound.
        if (dataItem !is BenefitItem) return
        moveCenterBgToBack()
        val data = dataItem.data
        data.header.isRotated = true
        setUpExpiringTimer(data.expiry)
        setUpHeader(data.header)
        setUpCta(data.ctaSection)
        setUpTicketLottie(data.lottie, data.lottieIcon)
        setUpRewards(data.details) { bindDetails(this, data) }
        data.expiry?.sound?.let { timerSound = listener?.loadSoundFromFileOrUrl(it, assetFolder) }
        startSound = listener?.loadSoundFromFileOrUrl(data.sound, assetFolder)
    }
}
