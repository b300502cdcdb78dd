/*
 * Serializable wrapper around a string-to-string map, stored under the JSON key "preferences".
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class GamePrefSetDataModel(
    val preferences:Map<String, String>
)
