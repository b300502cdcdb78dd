/*
 * Declares the callbacks a game server connection reports into: errors, decoded game data, SDK
 * packets, raw RT messages, connection closure, status changes and exceptions. It also inherits
 * the encryption and analytics contracts.
 */
package com.cydeno.corelib.engine

import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.SDKGeneratedPackets
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.utils.AnalyticsEventListener
import com.cydeno.corelib.utils.EncryptionInterface

interface GameServerInterface: EncryptionInterface, AnalyticsEventListener {
    fun onErrorMessage(message: String?)

    fun onGameDataReceived(packetMeta: RTCode?, data: GameData?)

    fun onSdkPacketReceived(packet: SDKGeneratedPackets)
    fun onRtMessageReceived(packetMeta: RTCode, data: String?)
    fun onConnectionClosed()
    /**
     * Code defaults to null, so status can be reported without an RTCode.
     */
    fun onGameServerInfoUpdate(status: String?, code: RTCode? = null)
    /**
     * Metadata is optional and defaults to null.
     */
    fun recordException(throwable: Throwable, metaData: Map<String, Any>? = null)
}
