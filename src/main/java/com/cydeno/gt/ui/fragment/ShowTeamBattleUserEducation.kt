/*
 * Runs a one-step user-education tour over the first visible team battle row. It loads the step's
 * sound, highlights that row with the overlay pointing at a child view, and starts a ripple inside
 * the row. It then waits the model's delay, hides the overlay and clears the fragment's timer
 * warning flag. The function suspends for the whole delay, so the calling coroutine is held until
 * the overlay is hidden.
 */
package com.cydeno.gt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.R as SharedR
import com.velvonix.tictokgame.userEducation.UserEducation
import com.velvonix.tictokgame.userEducation.UserEducationInfo
import com.velvonix.tictokgame.userEducation.UserEducationInfoLocation
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.view.RippleWrapper
import com.cydeno.gt.R
import com.cydeno.gt.model.UserEducationModel
import com.cydeno.gt.ui.teams.helpers.getUserEducationConfig
import kotlinx.coroutines.delay

internal suspend fun showTeamBattleUserEducation(
    teamBattleFragment: TeamBattleFragment,
    model: UserEducationModel
) {
    teamBattleFragment.userEducationOverlay?.loadSounds("ww_user_education_sounds", listOf(model.soundFile))
    val views =
        (teamBattleFragment.getBinding().recyclerView.layoutManager as? LinearLayoutManager)
    // If the layout manager is not linear or no row is laid out at the first visible position, the
    // function returns before any overlay work, and showTimerWarning keeps its value. The sounds
    // are already loaded by then.
    val viewToHighlight =
        views?.findViewByPosition(views.findFirstVisibleItemPosition())
            ?: return

    teamBattleFragment.userEducationOverlay?.cornerRadius = getDimensionPx(SharedR.dimen.r)
    teamBattleFragment.userEducationOverlay?.startTour(
        listOf(
            listOf(
                UserEducation(
                    userEducationConfig = getUserEducationConfig(),
                    viewToHighlight = viewToHighlight,
                    pointedView = viewToHighlight.findViewById(R.id.q1),
                    userEducationInfo = UserEducationInfo(
                        model.step,
                        model.infoText
                    ),
                    pointedViewPriorityLocation = UserEducationInfoLocation.AboveView,
                    infoPriorityLocation = UserEducationInfoLocation.BelowView,
                    soundFile = model.soundFile,
                    analyticsEventName = "WW_JOIN_GAME_EDUCATION_SHOWN"
                )
            )
        )
    )

    viewToHighlight.findViewById<RippleWrapper>(R.id.t3).startRipple(getColorCompat(R.color.e), getDimensionPx(R.dimen.l), 0, 1000L)
    delay(model.delayMillis)

    // The overlay is hidden only after the delay, and showTimerWarning is then set to false for
    // the fragment to read.
    teamBattleFragment.userEducationOverlay?.hideOverlay()
    teamBattleFragment.showTimerWarning = false
}
