/*
 * Holds a title, an icon and a description for kotlinx.serialization, with description read from
 * and written to the serialized key "subtitle".
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmptyHomeData(
    val title : String,
    val icon: String,
    @SerialName("subtitle") val description : String,
)
