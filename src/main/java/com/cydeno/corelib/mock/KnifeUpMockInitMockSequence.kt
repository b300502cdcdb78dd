package com.cydeno.corelib.mock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the mock packets for the scenario selected by rematchState
internal suspend fun KnifeUpMock.initMockSequence(flowCollector: FlowCollector<String>)  {
    // 3 and 4 share a branch, 5 and 7 match, as do 6 and 8; any other value emits nothing.
    when(rematchState) {
        0 -> {
            emitMoveToResult(flowCollector)
        }
        1 -> {
            rematchSuccess(flowCollector)
        }
        2 -> {
            rematchSuccessFailureOnLobby(flowCollector)
        }
        3, 4 -> {
            rematchFailureByServerOnResult(flowCollector)
        }
        5 -> {
            rematchRequestDialog(flowCollector)
            // The outcome packet follows the dialog after 4 seconds.
            delay(4000)
            flowCollector.emit(KnifeUpMock.rematchConfirmedPacketOf(this))
        }
        6 -> {
            rematchRequestDialog(flowCollector)
            delay(4000)
            flowCollector.emit(KnifeUpMock.rematchDeclinedPacketOf(this))
        }
        7 -> {
            rematchRequestDialog(flowCollector)
            delay(4000)
            flowCollector.emit(KnifeUpMock.rematchConfirmedPacketOf(this))
        }
        8 -> {
            rematchRequestDialog(flowCollector)
            delay(4000)
            flowCollector.emit(KnifeUpMock.rematchDeclinedPacketOf(this))
        }
        9 -> {
            moveToResult(flowCollector)
        }
    }
}
