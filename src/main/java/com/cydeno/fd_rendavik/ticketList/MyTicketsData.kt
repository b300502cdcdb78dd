/*
 * Serializable page of ticket previews, with next page number and empty-list text.
 */
package com.cydeno.fd_rendavik.ticketList

import kotlinx.serialization.Serializable

@Serializable
data class MyTicketsData(

    val tickets: List<TicketItemPreview>? = null,

    val nextPage: Int? = null,

    val emptyListInfo: EmptyListInfo? = null
)
