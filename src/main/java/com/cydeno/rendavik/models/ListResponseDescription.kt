/*
 * Serializable titled list of KeyValuePair items; itemList becomes empty when absent from input.
 */
package com.cydeno.rendavik.models

import com.velvonix.tictokgame.model.KeyValuePair
import kotlinx.serialization.Serializable

@Serializable
data class ListResponseDescription(
    val title: String,
    val itemList: List<KeyValuePair> = emptyList()
)
