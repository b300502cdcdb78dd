/*
 * Serializable ticket SSE payload with one required callApi flag and no default.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class FDSubmitTicketSSETopicResponse(
    val callApi: Boolean
)
