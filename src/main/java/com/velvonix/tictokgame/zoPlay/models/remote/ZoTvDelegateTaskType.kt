package com.velvonix.tictokgame.zoPlay.models.remote

/**
 * Tasks handed back to the ZO TV card delegate. ZO TV cards define no tasks of their own, so the
 * delegate falls back to the default task handling; every task belongs to ActionType.ZO_TV.
 */
interface ZoTvDelegateTaskType : ZOPlayBaseDelegateTaskType {
    override val actionType: ActionType get() = ActionType.ZO_TV
}
