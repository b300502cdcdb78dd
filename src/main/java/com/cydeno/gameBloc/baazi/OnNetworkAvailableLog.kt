/*
 * Returns a fixed network-available message, and the companion holds one shared instance for
 * reuse.
 */
package com.cydeno.gameBloc.baazi

internal class OnNetworkAvailableLog: () -> String {
    override fun invoke(): String {
        return "on Network Available"
    }

    companion object {
        val instance = OnNetworkAvailableLog()
    }

}
