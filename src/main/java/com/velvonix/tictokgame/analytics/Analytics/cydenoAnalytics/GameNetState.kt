/*
 * Pairs a nullable ping with a nullable game-running flag as one value.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.cydeno.gameBloc.model.PING

data class GameNetState(val ping: PING?, val isGameRunning: Boolean?)
