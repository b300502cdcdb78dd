/*
 * Holds the deserialized tab list of the search config response and converts it into tab UI
 * models.
 */
package com.velvonix.tictokgame.zoPlay.search.models

import com.velvonix.tictokgame.zoPlay.search.uiModels.ZoPlayTabItemUIModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for search config response
 * */
@Serializable
data class ZoPlaySearchConfigResponseModel(
    @SerialName("tabs")
    val tabList: List<ZoPlaySearchTabModel>
) {
    fun toTabItemUIModels(): List<ZoPlayTabItemUIModel> {
        // Keeps only title and image, in tab order; id and type are dropped, and an empty list
        // yields an empty list.
        return tabList.map { ZoPlayTabItemUIModel(it.title, it.image) }
    }
}
