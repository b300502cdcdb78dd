/*
 * Serializable dialog description that reads its message and button list from the JSON keys msg
 * and buttons.
 */
package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.LockedAlertData

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * If imgUrl is missing from the input, it falls back to an empty string.
 */
@Serializable
data class DialogDataModel(
    val title: String?,
    @SerialName("msg") val message: String?,
    val imgUrl: String? = "",
    @SerialName("buttons") val buttonList:List<LockedAlertData>?,
)
