package com.cydeno.baazi

import android.content.Context
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.GameNetState
import com.cydeno.model.AnalyticsModel

object ConfigHelper {

    /**
     * Listener interface
     */
    interface ConfigHelperListener {
        /**
         * Every callback suspends, so callers must run inside a coroutine. Each has a default,
         * so a host may implement only what it handles: no static data, every game allowed, and
         * nothing sent for the rest.
         */
        suspend fun getStaticGameData(): String? = null
        suspend fun isGameAllowed(context: Context, gameId: Int): Boolean = true
        suspend fun updateGameNetState(state: GameNetState) {}
        suspend fun reportEvent(data: String, configs: String, uniqueCode: Int, expBackOff: Int) {}
        suspend fun onCoinsUpdated(uniqueCode: Int) {}
        suspend fun trackAnalytics(model: AnalyticsModel?) {}
    }
}
