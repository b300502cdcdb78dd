/*
 * Names the string click codes on arena list cards; each of the four maps to ActionType.WW_LIST.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

enum class WWArenaActionType(override val type: String) : ZOPlayBaseClickActionType {
    JOIN_GAME("join_game"),
    VIEW_DETAILS("view_details"),
    SHOW_WW("show_ww"),
    SHOW_TOURNAMENT("show_tournament");

    fun getActionType(): ActionType {
        return ActionType.WW_LIST
    }

    companion object
}
