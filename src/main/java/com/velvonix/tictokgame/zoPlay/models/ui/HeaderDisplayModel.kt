/*
 * Presents a TitleObj as a header card whose title also serves as its id, with empty description
 * and subtitle.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

data class HeaderDisplayModel(
    val titleObj: TitleObj,
    val hidePipe: Boolean
) : CardDisplayModel {

    override val description: String
        get() = ""

    override val subtitle: String
        get() = ""

    override val title: String
        get() = titleObj.title

    /**
     * Copied from pipeColor once, when the model is built.
     */
    val subtitle2: String? = titleObj.pipeColor

    override val id: String
        get() = titleObj.title
}
