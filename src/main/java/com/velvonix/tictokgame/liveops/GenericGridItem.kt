/*
 * Decodes a generic grid item and maps its raw fields onto the GridItem overrides, which just
 * forward stored values.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GridItemResponseGeneric")
data class GenericGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val description: String? = null,  // Optional
    val data: GenericItemData,
    val actionData: PopupActionData,
    val liveopsId: String? = null
) : GridItem() {
    override val name: String get() = type
    /**
     * The optional liveops id doubles as the subtitle, so subtitle is null whenever liveopsId is
     * omitted.
     */
    override val subtitle: String? get() = liveopsId
    override val itemData: GenericItemData  // Specific type for the override
        get() = data
    override val popupAction: PopupActionData
        get() = actionData
}
