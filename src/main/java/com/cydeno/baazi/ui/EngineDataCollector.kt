/*
 * Collects UnityDataMessage values from a flow and passes each one, after logging its JSON, to
 * GameEngineActivity's handler for external messages.
 */
package com.cydeno.baazi.ui

import com.cydeno.baazi.ui.Player.UnityDataMessage
import com.cydeno.logger.WLogger

import kotlinx.coroutines.flow.FlowCollector

class EngineDataCollector(
    private val activity: GameEngineActivity
) : FlowCollector<UnityDataMessage> {

    override suspend fun emit(value: UnityDataMessage) {
        forwardToEngine(value)
    }

    private suspend fun forwardToEngine(message: UnityDataMessage) {
        WLogger
            .forest
            .tag(GameEngineActivity.TAG)
            .logInfo {
                describeMessage(message)
            }
        // The message's scene name becomes the target object and its method name becomes the
        // method. Its JSON is passed through unchanged.
        GameEngineActivity.handleExternalMessage(
            activity = activity,
            objectName = message.sceneName,
            method = message.methodName,
            dataJson = message.json
        )
    }

    companion object {
        private fun describeMessage(message: UnityDataMessage): String {
            return "Send data from SDK to Engine ${message.json}"
        }
    }
}
