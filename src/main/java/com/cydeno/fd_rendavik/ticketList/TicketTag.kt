/*
 * Holds a tag's text and color strings, serializable through kotlinx.serialization.
 */
package com.cydeno.fd_rendavik.ticketList

import kotlinx.serialization.Serializable

@Serializable
data class TicketTag(val text:String, val color: String)
