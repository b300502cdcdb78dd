/*
 * Serializable banner payload; message maps to the "displayMessage" key, and dismissTime defaults
 * to 2.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopBannerModel(
    @SerialName("displayMessage")
    val message: String,
    val bgColor: String,
    val dismissTime: Int = 2,
    val icon: Int = 0
)
