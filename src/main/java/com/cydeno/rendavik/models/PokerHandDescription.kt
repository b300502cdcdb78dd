/*
 * Serializable page of poker hands; a missing hand list decodes as empty.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PokerHandDescription(
    val pokerHandsList :List<PokerHand> = emptyList(),
    @SerialName("pageNo")
    val page:Int
)
