/*
 * Serializable holder of two required strings, text and reopenCtaText.
 */
package com.cydeno.fd_rendavik.ticketDetails

import kotlinx.serialization.Serializable

@Serializable
data class ReopenTicketObj(
    val text: String,
    val reopenCtaText: String
)
