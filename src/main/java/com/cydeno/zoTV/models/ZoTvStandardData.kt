/*
 * Serializable wrapper around a single Series, tagged STANDARD by default, that builds its card
 * display model by delegating to the series conversion with the given id and UI type.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import com.cydeno.zoTV.utils.toSeriesCardUIModel
import kotlinx.serialization.Serializable

@Serializable
data class ZoTvStandardData(
    val type : ZoTvType = ZoTvType.STANDARD,
    val series: Series
) : ZoTvData {
    override fun toCardDisplayModel(
        id: String,
        uiType: UiType,
        subtitle : String?,
        uiObject: UIObject?,
    ): CardDisplayModel {
        // The incoming UI object is passed on as allCardUiObject.
        return series.toSeriesCardUIModel(
            id = id,
            uiType = uiType,
            allCardUiObject = uiObject
        )
    }
}
