package com.cydeno.authentication.ui.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are required; the ellipses key decodes into a mutable ArrayList.
 */
@Serializable
data class HeaderData(
    @SerialName("imageUrl")
    val imgUrl: String,
    val title: String,
    @SerialName("ellipses")
    val ellipsesInfo: ArrayList<EllipsesData>,
    val subtitle: String? = null)
