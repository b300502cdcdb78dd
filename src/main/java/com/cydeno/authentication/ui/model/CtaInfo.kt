package com.cydeno.authentication.ui.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from property names; a missing imageUrl or freshchatCategory decodes as null.
 */
@Serializable
data class CtaInfo(
    @SerialName("description")
    val des: String,
    val title: String,
    @SerialName("imageUrl")
    val imgUrl: String?=null,
    @SerialName("action")
    val ctaAction: Int,
    @SerialName("freshchatCategory")
    val freshChatCategory: String? = null
)
