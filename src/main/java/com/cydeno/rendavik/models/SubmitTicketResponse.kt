/*
 * Serializable ticket-submission response that holds a single Long pollTime value.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitTicketResponse(
    val pollTime: Long
)
