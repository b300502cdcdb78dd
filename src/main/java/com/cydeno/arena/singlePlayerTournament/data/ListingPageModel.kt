/*
 * Serializable page data holding a widget list and a nullable message string.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class ListingPageModel(
    val emptyListMessage: String?,
    val widgets: List<WidgetItemModel>,
)
