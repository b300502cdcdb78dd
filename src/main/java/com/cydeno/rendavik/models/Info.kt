package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

/**
 * Header info of the support bot: its picture, title and subtitle.
 */
@Serializable
data class Info(
    val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null
)
