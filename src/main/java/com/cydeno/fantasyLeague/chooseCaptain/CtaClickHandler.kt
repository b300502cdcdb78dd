/*
 * Click listener that logs the CTA tap with the same event name and bundle as CautionClickHandler,
 * then shows the progress view and asks the view model to create the team.
 */
package com.cydeno.fantasyleague.chooseCaptain

import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

internal class CtaClickHandler(private val captains: SelectCaptains) : (View) -> Unit {
    override fun invoke(it: View) {
        val bundle = bundleOf(
            "sportId" to captains.accessSportId(),
            "matchId" to captains.accessMatchId(),
            "matchStatus" to captains.accessMatchStatus(),
            "Fantasy_cta_title" to captains.accessBinding().ctaButton.getText(),
            "Fantasy_cta_state" to captains.accessBinding().ctaButton.buttonState.name
        )
        EventX.post(AnalyticsEvent("Fantasy_choose_CVC_CTA_click", bundle))
        // The progress view is shown before createTeam is called, so it is already up when
        // creation starts.
        captains.showProgressView()
        captains.accessViewModel().createTeam()
    }
}
