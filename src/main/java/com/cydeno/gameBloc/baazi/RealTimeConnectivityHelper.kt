/*
 * Merges the socket connection state and the internet ping into one ping class held in pingState.
 * setSocketConnected and setInternetPing record their input and call updatePing, which writes the
 * merged class. hasPingChanged and createPacket then read that class, and the packet carries the
 * class with its top banner as JSON. When a lost socket comes back, the internet ping is reset to
 * LOW. PlayerViewModel feeds pings in and builds a packet only when hasPingChanged is true.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.Utils
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.model.PING
import com.cydeno.gameBloc.model.TopBannerModel
import com.cydeno.gameBloc.utils.StateAware
import kotlinx.serialization.encodeToString

class RealTimeConnectivityHelper {
    internal val pingState = StateAware<PING>()
    private var socketConnected: Boolean? = null
    private var internetPing: PING? = null

    val currentPing: PING?
        get() = pingState.current

    fun isPoorConnection(): Boolean {
        val ping = pingState.current
        // No state yet counts as poor, as do HIGH and VERY_HIGH. LOW and MEDIUM do not.
        return ping == null || ping == PING.HIGH || ping == PING.VERY_HIGH
    }

    fun hasPingChanged(): Boolean {
        return pingState.hasChanged()
    }

    /**
     * Null until a ping class is set; the banner text is the class's message, looked up as a
     * localized string.
     */
    fun createPacket(): RealTimeConnectivityPacket? {
        return pingState.current?.let {
            val model = TopBannerModel(
                StringsHelper.getLocalizedString(it.message),
                it.bgColor,
                it.dismissTime,
                it.icon
            )
            val json =
                Utils.selectJson(withNulls = false)
                    .encodeToString(model)
            RealTimeConnectivityPacket(it, json)
        }
    }

    fun setSocketConnected(connected: Boolean) {
        Utils.logWithTag("RealTimeConnectivityHelper", "socket-connection-status: $connected")
        // Only a false-to-true change counts; the first true after null does not.
        val justReconnected = socketConnected == false && connected
        socketConnected = connected
        if (justReconnected) {
            // Resetting the internet ping clears a stale class: for example, VERY_HIGH forced by
            // the lost socket becomes LOW.
            setInternetPing(PING.LOW)
        } else {
            updatePing()
        }
        Utils.logWithTag(
            "RealTimeConnectivityHelper",
            "updated-ping: ${pingState.current} old-ping: ${pingState.previous}"
        )
    }

    fun setInternetPing(internetPing: PING) {
        Utils.logWithTag("RealTimeConnectivityHelper", "ping-status: $internetPing")
        this.internetPing = internetPing
        updatePing()
        Utils.logWithTag(
            "RealTimeConnectivityHelper",
            "updated-ping ${pingState.current} ${pingState.previous}}"
        )
    }

    // A lost socket forces VERY_HIGH; otherwise the state follows the internet ping,
    // and a VERY_HIGH internet ping leaves the current state untouched.
    fun updatePing() {
        val ping =
            if (socketConnected == false) {
                PING.VERY_HIGH
            } else {
                when (internetPing) {
                    // Before any ping arrives, a connected or unknown socket counts as LOW.
                    null -> PING.LOW
                    PING.VERY_HIGH -> null
                    PING.HIGH -> PING.HIGH
                    PING.MEDIUM -> internetPing
                    PING.LOW -> internetPing
                }
            }
        if (ping != null) {
            pingState.current = ping
        }
    }

    companion object
}
