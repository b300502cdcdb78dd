/*
 * Serializable dialog content; the image defaults to null and the buttons to an empty list.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class DetailPageDialogInfo(
    val header: String,
    val title: String?,
    val description: String?,
    val imageUrl: String? = null,
    val buttons: List<DetailPagePopupButton> = emptyList()
)
