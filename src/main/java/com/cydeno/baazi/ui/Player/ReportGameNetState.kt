/*
 * Passes a game network state unchanged to the config listener held by MelvoNor.
 */
package com.cydeno.baazi.ui.Player

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.GameNetState
import com.cydeno.baazi.MelvoNor

internal suspend fun reportGameNetState(netState: GameNetState) {
    MelvoNor.mConfigListener.updateGameNetState(netState)
}
