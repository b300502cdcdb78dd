/*
 * Gender entry whose name is read from the JSON value key; absent fields get defaults.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenderData(
    val id: Int = 0,
    @SerialName("value")
    val name: String = ""
)
