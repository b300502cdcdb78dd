/*
 * Callback the tickets adapter invokes with a tapped card's ticket id and status.
 */
package com.cydeno.fd_rendavik.ticketList

interface MyTicketCardListener {
    fun onTicketSelected(ticketId: String, status: Int)
}
