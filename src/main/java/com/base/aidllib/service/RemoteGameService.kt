/*
 * Bound service whose single binder answers a remote client from the default User's fields and the
 * CurrentSelectedGameData singleton. sendCommand turns the client's bundle into an analytics event
 * posted through EventX. The game-data getters log what they return.
 */
package com.base.aidllib.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import com.base.aidllib.IRemoteGameService
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.bundleToStringMap
import com.velvonix.tictokgame.utils.getCurrencyConfigString
import com.cydeno.logger.WLogger

class RemoteGameService : Service() {

    override fun onBind(intent: Intent?) = binder

    private val binder = object : IRemoteGameService.Stub() {
        @Suppress("EXPERIMENTAL_API_USAGE")
        override fun getSessionId() = User.defaultUser.referralCode!!
        override fun isGameRunning()= User.defaultUser.isGuest

        override fun getLocale() = User.defaultUser.countryCode

        override fun getPlayerName() = getCurrencyConfigString()

        // A null bundle gives null params; otherwise entries go through bundleToStringMap and come
        // back as string extras. A null eventName throws.
        override fun sendCommand(eventName: String?, bundle: Bundle?) {
            val map =
                bundle?.let {
                    bundleToStringMap(it)
                }
            EventX.post(
                AnalyticsEvent(
                    event = eventName!!,
                    params = map?.let { m -> Bundle().apply { m.forEach { (k, v) -> putString(k, v) } } }
                )
            )
        }

        override fun getToken() = User.defaultUser.id

        override fun getUserId(): String {
            WLogger.tag("RemoteClient app").i { CurrentSelectedGameData.gameName.toString() }
            // Throws if gameName was set to null; reset sets it to an empty string instead.
            return CurrentSelectedGameData.gameName!!
        }

        override fun getGameId(): String {
            WLogger.tag("RemoteClient app").i { CurrentSelectedGameData.gameId }
            // Reading clears the id, so a second call before it is set again returns an empty
            // string.
            val gameId = CurrentSelectedGameData.gameId
            CurrentSelectedGameData.gameId = ""
            return gameId
        }

        override fun getVolume(): Float {
            WLogger.tag("RemoteClient app").i { CurrentSelectedGameData.gameBalance.toString() }
            return CurrentSelectedGameData.gameBalance
        }

        override fun getVersionCode(): Int {
            WLogger.tag("RemoteClient app").i { CurrentSelectedGameData.gameType.toString() }
            return CurrentSelectedGameData.gameType
        }

    }
}
