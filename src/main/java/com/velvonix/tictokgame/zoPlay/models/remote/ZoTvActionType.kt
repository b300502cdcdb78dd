/*
 * Holds the single auto_play click code, which maps to ActionType.ZO_TV.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

enum class ZoTvActionType(override val type: String) : ZOPlayBaseClickActionType {
    AUTO_PLAY("auto_play");

    fun getActionType(): ActionType {
        return ActionType.ZO_TV
    }
}
