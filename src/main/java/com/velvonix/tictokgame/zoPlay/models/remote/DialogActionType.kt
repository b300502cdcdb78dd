/*
 * Dialog click types; actionType is fixed to DIALOG for every entry.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

enum class DialogActionType(override val type: String) : ZOPlayBaseClickActionType {
    DEFAULT("default");

    val actionType: ActionType
        get() = ActionType.DIALOG
}
