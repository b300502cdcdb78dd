/*
 * Internal contract through which callers send packet strings, leave the room, and get or set the
 * game server and room id.
 */
package com.cydeno.corelib.manager

import com.cydeno.corelib.engine.GameServerInterface

internal interface RoomManagerCallback {
    fun sendPacket(data: String, retry: Boolean = false)
    fun leaveRoom(ignoreApi: Boolean = false, allowReconnect: Boolean = true)
    fun getGameServer(): GameServerInterface?
    fun setGameServer(gameServer: GameServerInterface?)
    fun getRoomId(): String?
}
