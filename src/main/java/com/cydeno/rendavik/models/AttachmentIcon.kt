/*
 * Serializable model that links an icon URL to a list of MIME types and an integer attachment
 * type.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentIcon (
    val iconUrl: String,
    @SerialName("mimeTypes")
    val mimeType: ArrayList<String>,
    val attachmentType: Int
)
