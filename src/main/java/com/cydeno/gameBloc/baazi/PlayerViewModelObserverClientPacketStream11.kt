/*
 * Collects a flow of client packets, splitting each into type, subtype and data and passing them
 * straight to the view model's dispatchAppMessage.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.model.ClientPacketModel
import kotlinx.coroutines.flow.FlowCollector

private class PlayerViewModelObserverClientPacketStream1(
    private val viewModel: PlayerViewModel
) :
    FlowCollector<ClientPacketModel> {
    override suspend fun emit(value: ClientPacketModel) = collectPacket(value)

    private fun collectPacket(model: ClientPacketModel) {
        val (type, subType, data) = model
        viewModel.dispatchAppMessage(type, subType, data)
    }
}
