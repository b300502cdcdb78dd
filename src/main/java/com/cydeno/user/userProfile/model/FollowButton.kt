/*
 * Describes a follow button decoded from JSON, mapping the isFollowed, title and iconImage keys
 * onto clearer property names.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowButton(
    @SerialName("isFollowed") val isOpponentFollowed: Boolean,
    @SerialName("title") val buttonText: String,
    @SerialName("iconImage") val buttonImage: String? = null,
)
