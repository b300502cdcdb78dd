/*
 * Sealed data type whose encoding and decoding both go through ZoTvDataSerializer; every subtype
 * must turn itself into a CardDisplayModel.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable

@Serializable(with = ZoTvDataSerializer::class)
sealed interface ZoTvData {
    /**
     * Each subtype builds its card from the caller's title and UI type, plus an image and UI
     * object that may be null.
     */
    fun toCardDisplayModel(
        title: String,
        cardUiType: UiType,
        seriesImage: String?,
        uiDataModel: UIObject?
    ): CardDisplayModel
}
