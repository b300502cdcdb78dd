/*
 * Routes card clicks and delegate tasks to the CardActionDelegate registered for their action
 * type, and posts an analytics event for each routed click. Delegates live in one map keyed by
 * actionType. The action handler is picked once at construction, with the fragment taking
 * precedence over the activity. clear releases every delegate and drops the handler; after that
 * every route returns false until delegates are registered again.
 */
package com.velvonix.tictokgame.zoPlay

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseClickActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import kotlinx.coroutines.CoroutineScope

class CardActionRouter(
    private val scope: CoroutineScope,
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    val pageName: String
) {
    private val delegates = mutableMapOf<ActionType, CardActionDelegate<CardDisplayModel, ZOPlayBaseClickActionType, ZOPlayBaseDelegateTaskType>>()

    private var actionHandler: ZoPlayActionHandler? = when {
        fragment is ZoPlayActionHandler -> fragment
        activity is ZoPlayActionHandler -> activity
        else -> null
    }

    fun <T : CardDisplayModel, S : ZOPlayBaseClickActionType, R : ZOPlayBaseDelegateTaskType> registerDelegate(delegate: CardActionDelegate<T, S, R>) {
        // The unchecked cast lets delegates with any type arguments share one map; the router
        // relies on each card's actionType belonging to a delegate built for that card's display
        // model type.
        @Suppress("UNCHECKED_CAST")
        delegates[delegate.actionType] = delegate as CardActionDelegate<CardDisplayModel, ZOPlayBaseClickActionType, ZOPlayBaseDelegateTaskType>
    }

    /**
     * With no delegate for the card's action type, this returns false and nothing is tracked.
     * Otherwise the analytics event is posted before the delegate runs, and the delegate's result
     * is returned.
     */
    fun onCardClicked(card: ListCardModel, clickActionType: ZOPlayBaseClickActionType? = none): Boolean {
        val delegate = delegates[card.actionType] ?: return false
        trackCardClick(card, delegate, clickActionType)
        return delegate.handleCardClick(activity, fragment, card.displayModel, clickActionType, scope, actionHandler)
    }

    /** A plain click on [card]: [onCardClicked] with the card's default action. */
    fun onCardClick(card: ListCardModel): Boolean = onCardClicked(card)

    fun dispatchDelegateTask(task: ZOPlayBaseDelegateTaskType?) : Boolean {
        // A null task and an unregistered action type both report false.
        task ?: return false
        val delegate = delegates[task.actionType] ?: return false
        return delegate.handleDelegateTask(activity, fragment, task, scope, actionHandler)
    }

    fun trackCardClick(
        card: ListCardModel,
        delegate: CardActionDelegate<CardDisplayModel, ZOPlayBaseClickActionType, ZOPlayBaseDelegateTaskType>,
        clickActionType: ZOPlayBaseClickActionType?
    ) {
        val commonBundle = bundleOf(
            "Vertical_Card_Position" to card.serverPosition.serverRowIndex,
            "Horizontal_Card_Position" to card.serverPosition.serverItemIndex,
            "Server_Section_ID" to card.serverPosition.serverSectionId,
            "Action_Type" to card.actionType.name,
            "UI_Type" to card.uiType.name,
            "Page" to pageName,
        )
        val typeSpecificBundle = delegate.buildAnalyticsExtras(card.displayModel, clickActionType)
        // The type-specific extras go in after the common keys, so a delegate extra named, say,
        // Page overwrites the common value.
        val bundle = Bundle().apply {
            putAll(commonBundle)
            putAll(typeSpecificBundle)
        }
        EventX.post(AnalyticsEvent("Dynamic_Card_Clicked", bundle))
    }

    fun clear() {
        // Each delegate is released before the map is emptied, and later handling gets a null
        // action handler.
        delegates.values.forEach { it.release() }
        delegates.clear()
        actionHandler = null
    }
}
