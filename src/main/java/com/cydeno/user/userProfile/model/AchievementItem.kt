/*
 * A serializable achievement holding an image string and a title, both required.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AchievementItem(
    @SerialName("image")
    val image: String,
    @SerialName("title")
    val title: String
)
