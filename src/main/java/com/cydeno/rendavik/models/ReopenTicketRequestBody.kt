/*
 * Serializable wrapper holding a single ticketId string for kotlinx.serialization.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class ReopenTicketRequestBody(
    val ticketId: String
)
