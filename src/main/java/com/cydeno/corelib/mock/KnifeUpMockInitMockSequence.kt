/*
 * Feeds one of several scripted packet sequences into a flow collector, each a chain of collector
 * extension calls, with a timed follow-up packet built from the receiver in the rematch request
 * cases.
 */
package com.cydeno.corelib.mock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the mock packets for the scenario selected by rematchState
internal suspend fun KnifeUpMock.initMockSequence(flowCollector: FlowCollector<String>)  {
    // Values outside 0 to 9 match no branch, so nothing is emitted.
    when(rematchState) {
        0 -> {
            flowCollector.emitMoveToResult()
        }
        1 -> {
            flowCollector.rematchSuccess()
        }
        2 -> {
            flowCollector.rematchSuccessFailureOnLobby()
        }
        // States 3 and 4 share one sequence.
        3, 4 -> {
            flowCollector.rematchFailureByServerOnResult()
        }
        5 -> {
            flowCollector.rematchRequestDialog()
            // Waits 4000 ms, suspending the collector, before answering the request; states 7 and
            // 8 repeat the sequences of 5 and 6.
            delay(4000)
            flowCollector.emit(KnifeUpMock.rematchConfirmedPacketOf(this))
        }
        6 -> {
            flowCollector.rematchRequestDialog()
            delay(4000)
            flowCollector.emit(KnifeUpMock.rematchDeclinedPacketOf(this))
        }
        7 -> {
            flowCollector.rematchRequestDialog()
            delay(4000)
            flowCollector.emit(KnifeUpMock.rematchConfirmedPacketOf(this))
        }
        8 -> {
            flowCollector.rematchRequestDialog()
            delay(4000)
            flowCollector.emit(KnifeUpMock.rematchDeclinedPacketOf(this))
        }
        9 -> {
            flowCollector.moveToResult()
        }
    }
}
