/*
 * One FAQ entry: a title and its description, decoded from JSON with the property names as keys.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FaqsDataModel(
    val title: String,
    val description: String
)
