/*
 * Exposes the ActionType that a delegate task belongs to.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

interface ZOPlayBaseDelegateTaskType {
    val actionType: ActionType
}
