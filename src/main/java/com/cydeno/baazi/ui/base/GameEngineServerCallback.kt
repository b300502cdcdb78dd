package com.cydeno.baazi.ui.base

/**
 * Bridge for sending messages to the game server.
 */
interface GameEngineServerCallback {
    /**
     * Sends a message to the game server.
     *
     * @param message message to send to the server
     */
    fun sendToGameServer(message: String)
}
