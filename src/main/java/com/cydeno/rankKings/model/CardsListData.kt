/*
 * Holds a decodable card list with an optional title and an optional empty-list message.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsListData(
    val title: String? = null,
    @SerialName("matches")
    val cardsList: ArrayList<Card>,
    @SerialName("emptyListResponse")
    val emptyListMessage: EmptyListMessage? = null
)
