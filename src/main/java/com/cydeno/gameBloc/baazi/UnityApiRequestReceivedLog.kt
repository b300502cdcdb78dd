/*
 * Builds a log line naming the received request type and the decoded model. The model is printed
 * as "null" when absent.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.UnityRequestType

import kotlinx.serialization.json.JsonObject

internal class UnityApiRequestReceivedLog(
    private val type: UnityRequestType, private val model: CommunicationModel<JsonObject>?
) : () -> String {
    override fun invoke(): String {
        return "api request received from unity of type:$type -> $model"
    }
}
