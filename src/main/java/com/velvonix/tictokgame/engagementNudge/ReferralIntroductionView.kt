/*
 * Shows a referral introduction nudge. It reuses the feature introduction layout with its own
 * background gap and reward text gradient. It fills the call-to-action button, an optional
 * description line and click handling from a CtaSection.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.enableRippleAndPopType

class ReferralIntroductionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FeatureIntroductionView(context, attrs, defStyleAttr) {

    override var centerBgGap: Float = getDimensionPx(R.dimen.C0)
    override var rewardTextGradient: IntArray = resources.getIntArray(R.array.W)

    /**
     * A click passes the section's deeplink to the listener, and does nothing if no listener is
     * set. The ripple starts only when rippleEnabled is exactly true, so null counts as off.
     */
    override fun setUpCta(ctaSection: CtaSection): Unit = with(binding) {
        wbCta.text = ctaSection.ctaText
        if (ctaSection.secondaryCtaText != null) {
            tvCtaDesc.setVisible()
            tvCtaDesc.text = ctaSection.secondaryCtaText
        } else {
            tvCtaDesc.setGone()
        }
        wbCta.setCydenoClickListener {
            listener?.onNudgeClicked(ctaSection.deeplink)
        }
        if (ctaSection.rippleEnabled == true) {
            startRipple()
        }
        enableRippleAndPopType(wbCta, RippleAndPopTypes.bigCardClick)
    }
}
