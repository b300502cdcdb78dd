/*
 * Describes the JSON payload for one ticket's details: its id, status, preview, one page of
 * conversation history, optional feedback and reopen data, and the next page number.
 */
package com.cydeno.fd_rendavik.ticketDetails

import com.cydeno.fd_rendavik.ticketList.AdditionalDetails
import com.cydeno.fd_rendavik.ticketList.TicketItemPreview
import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailsResponse(
    val ticketId:String,
    val ticketStatus:Int,
    val ticketPreview: TicketItemPreview,
    val conversationHistory: List<ConversationHistory>,
    val feedback: AdditionalDetails? = null,
    val reopenTicketObj: ReopenTicketObj? = null,
    val nextPage:Int? = null,
)
