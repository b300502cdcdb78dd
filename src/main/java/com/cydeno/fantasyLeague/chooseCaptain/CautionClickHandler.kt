/*
 * Click listener that logs the choose-captain CTA tap to analytics, then reveals and shakes the
 * caution view. It reads all of its values through the SelectCaptains instance it holds.
 */
package com.cydeno.fantasyleague.chooseCaptain

import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.shakeAnimator

internal class CautionClickHandler(private val captains: SelectCaptains) : (View) -> Unit {
    override fun invoke(it: View) {
        val bundle = bundleOf(
            "sportId" to captains.accessSportId(),
            "matchId" to captains.accessMatchId(),
            "matchStatus" to captains.accessMatchStatus(),
            "Fantasy_cta_title" to captains.accessBinding().ctaButton.getText(),
            "Fantasy_cta_state" to captains.accessBinding().ctaButton.buttonState.name
        )
        // The event name and bundle match CtaClickHandler's, so both handlers report one event and
        // differ only in the button state sent.
        EventX.post(AnalyticsEvent("Fantasy_choose_CVC_CTA_click", bundle))
        captains.accessBinding().cautionSelectCaptain.setVisible()
        shakeAnimator(captains.accessBinding().cautionSelectCaptain, 150L, 10f, -10f, 3, true, 0L).start()
    }
}
