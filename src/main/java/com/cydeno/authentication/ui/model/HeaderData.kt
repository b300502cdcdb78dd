/*
 * Serializable screen header with a required title and image, an optional subtitle, and a menu
 * list.
 */
package com.cydeno.authentication.ui.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeaderData(
    @SerialName("imageUrl")
    val titleImageUrl: String,
    val title: String,
    @SerialName("ellipses")
    val menuItems: ArrayList<EllipsesData>,
    val subtitle: String? = null)
