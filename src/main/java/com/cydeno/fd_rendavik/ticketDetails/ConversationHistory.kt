/*
 * Serializable record of one conversation entry with its attachments.
 */
package com.cydeno.fd_rendavik.ticketDetails

import kotlinx.serialization.Serializable

/**
 * Attachments default to null when absent.
 */
@Serializable
data class ConversationHistory(
    val createdAt: Long,
    val text: String,
    val actorType: Int,
    val imageUrl : String,
    val attachments: List<AttachmentsUrl>? = null
)
