/*
 * Builds a log line on invocation that names the request's type and the raw JSON it came from.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.model.CommunicationModel

import kotlinx.serialization.json.JsonObject

internal class InvalidUnityRequestLog(
    private val request: CommunicationModel<JsonObject>, private val requestJson: String
) : () -> String {
    override fun invoke(): String {
        return "invalid request from unity of type ${request.type} :$requestJson"
    }
}
