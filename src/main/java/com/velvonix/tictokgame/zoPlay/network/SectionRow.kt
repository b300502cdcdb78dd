/*
 * Holds one decoded server section row: each card is parsed by ServerUiModelSerializer, and absent
 * autoScrollTimer or infiniteScrollEnabled default to 0 and false.
 */
package com.velvonix.tictokgame.zoPlay.network

import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.velvonix.tictokgame.zoPlay.models.remote.ListTypeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SectionRow(
    val id: String,
    @Serializable(with = ListTypeSerializer::class)
    val listType: ListType,
    val autoScrollTimer: Long = 0L,
    val infiniteScrollEnabled: Boolean = false,
    val cards: List<ServerUiModel>
)
