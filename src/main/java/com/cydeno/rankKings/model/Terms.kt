/*
 * Decodes one terms text, read from the JSON key "term".
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Terms(
    @SerialName("term")
    val terms : String
)
