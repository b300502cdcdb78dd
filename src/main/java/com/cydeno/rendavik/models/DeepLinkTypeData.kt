/*
 * Serializable deep link paired with an integer bot action type.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeepLinkTypeData(
    @SerialName("deepLink")
    val deeplink : String,
    val botActionType : Int
)
