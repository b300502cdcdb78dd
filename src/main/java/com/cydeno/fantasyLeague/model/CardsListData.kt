/*
 * Deserializable titled card list; JSON keys "matches" and "emptyListResponse" map to the renamed
 * properties.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsListData(
    val title: String? = null,
    @SerialName("matches") val cardsList: ArrayList<Card>,
    @SerialName("emptyListResponse") val emptyListMessage: EmptyListMessage? = null
)
