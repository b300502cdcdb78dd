/*
 * Serializable popup action holding a type, with an optional deep link and popup payload that both
 * default to null.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GridItemActionDataResponse")
data class PopupActionData(
    val type: String,
    val deepLink: String? = null,
    val popupData: PopupData? = null
)
