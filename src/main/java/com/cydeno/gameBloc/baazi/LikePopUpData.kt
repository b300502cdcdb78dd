/*
 * Holds serializable like details: liker name and image, info text, recipient image, and a flag
 * defaulting false.
 */
package com.cydeno.gameBloc.baazi

import kotlinx.serialization.Serializable

@Serializable
data class LikePopUpData(
    val likedByUserName: String?,
    val likedByUserImage: String?,
    val likedInfoText: String?,
    val likedToUserImage: String?,
    val isLike: Boolean? = false
)
