/*
 * ZoTvData variant for special-series cards that turns its nested card data into a display model.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import com.cydeno.zoTV.utils.toCardDisplayModel
import kotlinx.serialization.Serializable

@Serializable
data class ZoTvSpecialData(
    val type: ZoTvType = ZoTvType.SPECIAL_SERIES,
    val specialCardData: SpecialCardData
) : ZoTvData {
    /**
     * Only id reaches the conversion; uiType, extra and uiObject do not affect the result.
     */
    override fun toCardDisplayModel(id: String, uiType: UiType, extra: String?, uiObject: UIObject?): CardDisplayModel {
        return specialCardData.toCardDisplayModel(id)
    }
}
