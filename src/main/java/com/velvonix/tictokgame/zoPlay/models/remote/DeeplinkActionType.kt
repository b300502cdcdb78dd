/*
 * Single-entry deeplink click type whose actionType is always DEEPLINK.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

enum class DeeplinkActionType(override val type: String): ZOPlayBaseClickActionType {
    DEFAULT("default");

    val actionType: ActionType
        get() = ActionType.DEEPLINK
}
