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
         * Every callback suspends, so callers must run inside a coroutine. The model and
         * gameNetState arguments may be null.
         */
        suspend fun trackAnalytics(model: AnalyticsModel?)
        suspend fun reportEvent(baseEvent: String, eventName: String, currentRound: Int, currentRoundScore: Int)
        suspend fun onCoinsUpdated(action: Int)
        suspend fun reportNetState(gameNetState: GameNetState?)
        suspend fun isFeatureEnabled(context:Context,featureId:Int): Boolean
        suspend fun getConfigString():String
    }
}
