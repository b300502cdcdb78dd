/*
 * Handles clicks on deeplink cards by opening the card's deeplink through AppLinksUtils, using the
 * fragment's context. The same link also goes into the analytics extras. No state is held, so
 * release has nothing to clear.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.zoPlay.CardActionDelegate
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.DeeplinkActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType
import kotlinx.coroutines.CoroutineScope

class DeeplinkActionDelegate : CardActionDelegate<DeeplinkCardDisplayModel, DeeplinkActionType, ZOPlayBaseDelegateTaskType> {
    override val actionType: ActionType
        get() = ActionType.DEEPLINK

    override fun release() {
    }

    /**
     * The action type is ignored; the bundle always holds the link under the key "deeplink".
     */
    override fun buildAnalyticsExtras(item: DeeplinkCardDisplayModel, type: DeeplinkActionType?): Bundle {
        return Bundle().apply {
            putString("deeplink", item.deeplinkData.deeplink)
        }
    }

    override fun handleCardClick(
        activity: FragmentActivity, fragment: Fragment, card: DeeplinkCardDisplayModel,
        type: DeeplinkActionType?, scope: CoroutineScope, handler: ZoPlayActionHandler?
    ): Boolean {
        AppLinksUtils.handleDeepLink(fragment.context, card.deeplinkData.deeplink)
        // Returns true for every click, whatever the type or handler passed in.
        return true
    }
}
