/*
 * Wraps one list card: its UI type, action type, display model and server position. It compares
 * two cards' content and builds a change payload between them.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.cydeno.logger.WLogger

/**
 * JvmName renames the uiType getter so it does not clash on the JVM with the explicit getUiType().
 */
data class ListCardModel(
    @get:JvmName("uiTypeValue")
    val uiType: UiType,
    val actionType: ActionType,
    val displayModel: CardDisplayModel,
    val serverPosition: ServerPositionData
) {

    /** The card's UI type (which view holder shows it). */
    fun getUiType(): UiType = uiType

    /**
     * True only when uiType matches and the display models report the same content; actionType is
     * not compared here.
     */
    fun isSameAs(other: ListCardModel): Boolean {
        val isSame = this.uiType == other.uiType && displayModel.isSameContent(other.displayModel)
        if(!isSame) {
            val displayId = displayModel.id
            // The simple class name is used only to label the debug message.
            val displayModelType = displayModel::class.java.simpleName
            // The message is built lazily by the logger
            WLogger.tag("ZOPlay").logDebug {
                "ListCardModel[$displayId] $displayModelType content differs (uiType: ${this.uiType})"
            }
        }
        return isSame
    }

    fun diffPayload(other: ListCardModel): Any? {
        // A payload comes from the display model only when both uiType and actionType match;
        // otherwise the result is null.
        return if (uiType == other.uiType && actionType == other.actionType) {
            displayModel.diffPayload(other.displayModel)
        } else null
    }
}
