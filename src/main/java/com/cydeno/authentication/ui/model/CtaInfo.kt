/*
 * Serializable call-to-action model; imageUrl and freshchatCategory default to null when the input
 * omits them.
 */
package com.cydeno.authentication.ui.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CtaInfo(
    @SerialName("description")
    val description: String,
    val title: String,
    @SerialName("imageUrl")
    val imageUrl: String?=null,
    @SerialName("action")
    val action: Int,
    @SerialName("freshchatCategory")
    val freshchatCategory: String? = null
)
