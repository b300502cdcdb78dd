/*
 * Serializable record of an attachment's thumbnail URL, full URL and optional file name.
 */
package com.cydeno.fd_rendavik.ticketDetails

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentsUrl(
    val thumbUrl: String,
    val attachmentUrl: String,
    val fileName: String?
)
