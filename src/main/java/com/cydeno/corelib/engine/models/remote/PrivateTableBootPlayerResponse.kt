/*
 * Serializable record of one player's cydenoId and whether a response was received.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
class PrivateTableBootPlayerResponse {
    var cydenoId: String = ""
    var responseReceived: Boolean = false
}
