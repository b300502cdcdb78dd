/*
 * Returns a fixed network-lost message, and the companion holds one shared instance for reuse.
 */
package com.cydeno.gameBloc.baazi

internal class OnNetworkLostLog : () -> String {
    override fun invoke(): String {
        return "on Network Lost"
    }

    companion object {
        val instance = OnNetworkLostLog()
    }
}
