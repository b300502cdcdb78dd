package com.cydeno.fd_rendavik.ticketList

import kotlinx.serialization.Serializable

/**
 * One support ticket as the list and the chat's resume card show it: id and status (a
 * TicketStatus type), the amount, day and time, when it was raised, its icon and description,
 * tags, and any additional details.
 */
@Serializable
data class TicketItemPreview(
    val ticketId: String,
    val status: Int,
    val amount: String? = null,
    val day: Int? = null,
    val time: String? = null,
    val timestamp: Long = 0L,
    val iconUrl: String? = null,
    val description: String? = null,
    val tags: List<TicketTag>? = null,
    val additionalDetails: AdditionalDetails? = null,
)
