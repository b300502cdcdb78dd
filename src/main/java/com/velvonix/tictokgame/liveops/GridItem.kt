/*
 * Sealed base for grid cells, encoded and decoded through GridItemSerializer; each subtype must
 * supply all six properties, of which only subtitle may be null.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable

@Serializable(with = GridItemSerializer::class)
sealed class GridItem {
    abstract val id: String
    abstract val name: String
    abstract val subtitle: String?
    abstract val coordinates: Coordinates
    abstract val itemData: ItemData
    abstract val popupAction: PopupActionData
}
