/*
 * Holds terms text, decoded by kotlinx.serialization from a field named term.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Terms(
    @SerialName("term")
    val terms: String
)
