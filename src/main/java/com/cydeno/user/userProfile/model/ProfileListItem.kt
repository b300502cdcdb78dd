/*
 * Image URL and deeplink pair; missing fields decode as empty strings.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileListItem(
    val imageUrl: String = "",
    val deeplink: String = "",
)
