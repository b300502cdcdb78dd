/*
 * Asks CydenoSocialNudge to pick a nudge type. When one is picked, it shows the container, logs
 * the availability event with the type and buddy state, then shows and animates that nudge. When
 * the pick is null, nothing happens.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.utils.setVisible

internal fun CydenoSocialNudge.showNudgeIfAvailable() {
    val nudgeType = CydenoSocialNudge.pickNudgeType()
    if (nudgeType != null) {
        binding.clNudge.setVisible()
        // When buddy is null, the state value sent is the text "null".
        BuddyManager.trackEvent(NUDGE_AVAILABLE, mapOf(NUDGE_TYPE to nudgeType.toString(), GAME_BUDDY_STATE to CydenoSocialNudge.buddy?.status.toString()))
        showNudge(nudgeType)
        startAnimation()
    }
}
