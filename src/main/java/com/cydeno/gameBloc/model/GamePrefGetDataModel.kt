/*
 * Serializable key and optional string value; a missing value decodes to null.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class GamePrefGetDataModel(
    val key: String,
    val value: String? = null
)
