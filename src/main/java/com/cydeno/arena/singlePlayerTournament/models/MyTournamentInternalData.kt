/*
 * Serializable payload with a nullable empty-list message and a nullable card list; the cards are
 * encoded and decoded through ArenaCardItemListSerializer rather than the default list serializer.
 */
package com.cydeno.arena.singlePlayerTournament.models

import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItemListSerializer
import kotlinx.serialization.Serializable

@Serializable
data class MyTournamentInternalData(
    val emptyListMessage: String?,
    @Serializable(with = ArenaCardItemListSerializer::class)
    val cards: List<ArenaCardItem>?
)
