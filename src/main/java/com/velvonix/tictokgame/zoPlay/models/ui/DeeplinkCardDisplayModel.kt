/*
 * Wraps a UIObject and its DeeplinkData as a CardDisplayModel. The id comes from the constructor,
 * while subtitle, description and title are read on each access from uiObject's imageUrl, title
 * and cardType.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import com.velvonix.tictokgame.zoPlay.models.network.DeeplinkData
import com.velvonix.tictokgame.zoPlay.network.UIObject

data class DeeplinkCardDisplayModel(
    private val _id: String,
    override val uiObject: UIObject,
    val deeplinkData: DeeplinkData
) : CardDisplayModel {
    override val id: String
        get() = _id

    override val subtitle: String?
        get() = uiObject.imageUrl

    override val description: String
        get() = uiObject.title

    override val title: String
        get() = uiObject.cardType
}
