/*
 * Serializable request to show a popup of one UNITY_POPUP type with free-form JSON data.
 */
package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.utils.UNITY_POPUP
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ShowUnityPopUpModel(
    val popType: UNITY_POPUP,
    val jsonData: JsonObject
)
