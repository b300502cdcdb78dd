/*
 * Waits half a second, then plays the nudge view's intro.
 */
package com.velvonix.tictokgame.engagementNudge

import kotlinx.coroutines.delay

suspend fun playNudgeIntroAfterDelay(nudgeView: BaseNudgeView) {
    delay(500L)
    nudgeView.playIntro()
}
