/*
 * Serializable grid cell for a deposit offer, tagged GridItemResponseDeposit, which maps its own
 * fields onto GridItem's abstract properties.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("GridItemResponseDeposit")
@Serializable
internal data class DepositGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val description: String? = null,
    val data: DepositItemData,
    val actionData: PopupActionData,
    val liveopsId: String? = null,
) : GridItem() {
    override val popupAction: PopupActionData get() = actionData
    override val itemData: DepositItemData get() = data
    /**
     * name reports the raw type string, and subtitle reports liveopsId, which is null when the
     * JSON omits it.
     */
    override val name: String get() = type
    override val subtitle: String? get() = liveopsId
}
