/*
 * Maps series card fields onto the CardDisplayModel contract: subclasses supply the abstract raw
 * values, and the overrides below expose them under display names, turning numericId into the
 * string id, summary into subtitle and label into description.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject

abstract class SeriesCardUIModel : RailCardUIModel(), CardDisplayModel {

    abstract val numericId: Int
    abstract val titleText: String
    abstract val label: String
    abstract val summary: String
    abstract val count: Int

    abstract val imageUrl: String?
    abstract val thumbnailUrl: String?

    abstract val isFeatured: Boolean?
    abstract val isNew: Boolean?
    abstract val isLive: Boolean?
    abstract val rank: Int?

    override var uiObject: UIObject? = null
    /* CardDisplayModel implementations */

    override val id: String
        get() = numericId.toString()

    override val title: String
        get() = titleText

    override val subtitle: String?
        get() = summary

    override val description: String
        get() = label

    /**
     * Defaults to the mutable uiObject, which stays null until assigned; subclasses may override
     * it.
     */
    open val cardUiObject: UIObject?
        get() = uiObject

}
