/*
 * Models the two row kinds of the ticket history list: chat messages with optional attachments,
 * and a feedback row bound to a ticket id.
 */
package com.cydeno.fd_rendavik.ticketDetails

import com.cydeno.fd_rendavik.ticketList.AdditionalDetails

sealed class TicketDetailsItem {
    class ChatItem(
        val id: Long,
        val text: String,
        val type: Int,
        val imageUrl: String,
        val attachments: List<AttachmentsUrl>?
    ) : TicketDetailsItem()

    class FeedbackItem(val details: AdditionalDetails?, val ticketId: String) :
        TicketDetailsItem()
}
