/*
 * Contract for click handlers that CardActionRouter stores in a map keyed by actionType. On each
 * routed click the router calls buildAnalyticsExtras before handleCardClick. It sends delegate
 * tasks to handleDelegateTask and calls release when it is cleared.
 */
package com.velvonix.tictokgame.zoPlay

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseClickActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import kotlinx.coroutines.CoroutineScope

/**
 * Handles click actions for a specific ActionType.
 *
 * S = the ZOPlayBaseClickActionType sub-type for this delegate
 * R = the ZOPlayBaseDelegateTaskType sub-type for this delegate
 */
interface CardActionDelegate<T : CardDisplayModel, S : ZOPlayBaseClickActionType, R : ZOPlayBaseDelegateTaskType> {

    /**
     * Map key in the router; registering a second delegate with the same type replaces the first.
     */
    val actionType: ActionType

    fun handleCardClick(
        activity: FragmentActivity,
        fragment: Fragment,
        displayModel: T,
        clickActionType: S?,
        scope: CoroutineScope,
        actionHandler: ZoPlayActionHandler?
    ): Boolean

    /**
     * Defaults to false, which the router passes back as not handled, so delegates with no tasks
     * need not override it.
     */
    fun handleDelegateTask(
        activity: FragmentActivity,
        fragment: Fragment,
        subActionType: R,
        scope: CoroutineScope,
        actionHandler: ZoPlayActionHandler?
    ): Boolean = false

    /**
     * Its keys are merged after the router's common analytics keys, so they win on a clash.
     */
    fun buildAnalyticsExtras(displayModel: T, clickActionType: S?): Bundle

    fun release()
}
