/*
 * Serializable titled list of ProfileListItem; both fields have defaults, so an empty JSON object
 * decodes to an empty title and an empty list.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileTitleList(
    @SerialName("title")
    val title:String="",
   @SerialName("list")
    val list:ArrayList<ProfileListItem> = arrayListOf()
)
