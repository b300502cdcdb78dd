/*
 * Serializable bottom sheet settings: a title, required character limits, placeholder text,
 * optional attachments, base text and size cap, plus metadata read from the JSON key "metadata".
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FDBottomSheetResponse(
    val type: Int?,
    val title: String,
    val minCharLimit: Int,
    val maxCharLimit: Int,
    val placeHolderText: String,
    val attachmentIcons: List<AttachmentIcon>? = null,
    val baseText: String? = null,
    val maxAttachmentSize: Long? = null,
    @SerialName("metadata")
    val metaData: BSMetaData
)
