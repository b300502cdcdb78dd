/*
 * Implements ConfigHelper's listener by answering game queries locally and forwarding events to
 * BaaziServiceConnection as Message objects. Each kind of outgoing message has its own numeric
 * what code and carries its data in a Bundle. reportEvent and onCoinsUpdated both use the
 * UNIQUE_CODE key. Static data lookups, security checks and net-state updates switch to
 * Dispatchers.IO, while the other senders build and send their messages on the caller's
 * dispatcher.
 */
package com.velvonix.tictokgame.util

import android.content.Context
import android.os.Bundle
import android.os.Message
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.EventManager
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.GameNetState
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.velvonix.tictokgame.utls.security.GameSecurityCheck
import com.cydeno.baazi.ConfigHelper
import com.cydeno.model.AnalyticsModel
import com.cydeno.util.BaaziServiceConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class UnityConfigListener : ConfigHelper.ConfigHelperListener {

    override suspend fun getStaticGameData(): String? {
        return withContext(Dispatchers.IO) {
            val flow = UnityHelper.getRepository().getStaticGameListData()
            // Collects until the first OnSuccess emission, skipping any others, and serializes its
            // data to JSON; if the flow ends without a success, the result is null.
            flow.firstOrNull { it is ResultWrapper.OnSuccess<*> }?.let { flow ->
                (flow as ResultWrapper.OnSuccess<Any>).data.toJsonBlocking()
            }
        }
    }

    override suspend fun isGameAllowed(context: Context, gameId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            GameSecurityCheck.ensureGameAllowed(context, gameId)
        }
    }

    override suspend fun updateGameNetState(state: GameNetState) {
        withContext(Dispatchers.IO) {
            val msg = EventManager.gameNetStateHandler.toMessage(state)
            // The what code is set after toMessage, which replaces whatever code the handler put
            // there.
            msg.what = 6
            BaaziServiceConnection.sendMessage(msg)
        }
    }

    override suspend fun reportEvent(data: String,
        configs: String,
        uniqueCode: Int,
        expBackOff: Int) {
        // The payload, the retry configs, expBackOff stored as INITIAL_DELAY, and the unique code
        // all travel in one bundle.
        val msg = Message.obtain(null, 4, 0, 0)
        val bundle = Bundle()
        // Only the payload length is logged, not its content.
        EventX.post(CrashlyticsEventLogString("Baazi Game: Unity Retry Worker data size: ${data.length}"))
        bundle.putString("UNITY_DATA", data)
        bundle.putString("RETRY_CONFIGS", configs)
        bundle.putInt("INITIAL_DELAY",expBackOff)
        bundle.putInt("UNIQUE_CODE", uniqueCode)
        msg.data = bundle
        BaaziServiceConnection.sendMessage(msg)
    }

    override suspend fun onCoinsUpdated(uniqueCode: Int) {
        val msg = Message.obtain(null, 5, 0, 0)
        val bundle = Bundle()
        bundle.putInt("UNIQUE_CODE", uniqueCode)
        msg.data = bundle
        BaaziServiceConnection.sendMessage(msg)
    }

    override suspend fun trackAnalytics(model: AnalyticsModel?) {
        // A null model sends no message at all.
        model?.let {
            var msg = Message.obtain(null, 1, 0, 0)
            var bundle = Bundle()
            bundle.putString("data", it.toJsonBlocking())
            msg.data = bundle
            BaaziServiceConnection.sendMessage(msg)
        }
    }
}
