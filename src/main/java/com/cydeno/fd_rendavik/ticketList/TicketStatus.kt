/*
 * Maps a ticket status code to OPEN (2) or CLOSED (5); null or any other code gives OPEN.
 */
package com.cydeno.fd_rendavik.ticketList

enum class TicketStatus(val type: Int) {
    OPEN(2),
    CLOSED(5);

    companion object {
        fun fromType(type: Int?): TicketStatus {
            return entries.find { type != null && it.type == type } ?: OPEN
        }
    }
}
