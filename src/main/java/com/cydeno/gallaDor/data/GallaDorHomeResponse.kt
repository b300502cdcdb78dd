/*
 * Decodes the home-screen payload: msg and recentChats default to null when absent, while
 * searchVisible and the JSON "rails" list are required.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GallaDorHomeResponse(
    val msg: Msg? = null,
    val recentChats: RecentChats? = null,

    val searchVisible: Boolean,
    @SerialName("rails") val data: List<ExpertSection>,

)
