/*
 * Serializable view content whose text and image fields default to empty strings when absent, so
 * only the callback, keyed callbackId, is required.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenericCydenoViewModel(
    val title: String = "",
    val primaryText: String = "",
    val secondaryText: String = "",
    val buttonText: String = "",
    val gameImageUrl: String = "",
    @SerialName("callbackId") val callback: GenericCydenoViewCallBack
)
