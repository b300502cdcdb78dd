/*
 * Forwards each reported ping to the view model's pingArrayHandler; pings are dropped while it is
 * null.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.cydeno.corelib.utils.PingListener

class GameConfigPingListener(private val viewModel: GameConfigViewModel) : PingListener {
    override suspend fun onPing(ping: Long) {
        viewModel.pingArrayHandler?.addPing(ping)
    }
}
