/*
 * Serializable ticket submission. attachmentIds defaults to null, so decoding still succeeds when
 * that field is absent.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitTicketBody(
    val ticketId: String,
    val description: String,
    val attachmentIds: List<String>? = null
)
