/*
 * Forwards each spend-limit change callback to the held HomeViewModel by setting its refreshEvent
 * to a new Event wrapping true.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.broadcastRecievers.RGSpendLimitChangeBroadcastReceiver
import com.velvonix.tictokgame.core.Event

class HomeViewModelSpendLimitCallback(private val viewModel: HomeViewModel) :
    RGSpendLimitChangeBroadcastReceiver.Callback {

    override fun onSpendLimitChanged() {
        viewModel.refreshEvent.setValue(Event(true))
    }
}
