/*
 * Serializable model of a widget that holds a titled, colored list of cards with an optional
 * see-all link and indicator flag.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * seeAllDeepLink and indicator are nullable, so null values for them decode without error.
 */
@Serializable
data class WidgetItemModel(
    val title: SPCardTitle,
    val icon: String,
    val orientation: String,
    val bgColors: BgColors,
    // Cards are decoded through a dedicated list serializer
    @Serializable(with = ArenaCardItemListSerializer::class)
    val cards: List<ArenaCardItem>,
    val seeAllDeepLink: String?,
    val indicator: Boolean?,
)
