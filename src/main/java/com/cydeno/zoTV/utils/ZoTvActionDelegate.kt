/*
 * Handles ZO_TV series cards for the shared card action system. buildAnalyticsExtras attaches the
 * series id as a string. handleCardClick launches the video player from the card's fields; for
 * AUTO_PLAY clicks it first passes a ZoTvTimerListModifier for the card to the handler's state.
 * Delegate tasks fall back to the interface's default handling.
 */
package com.cydeno.zoTV.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.zoPlay.CardActionDelegate
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZoTvActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZoTvDelegateTaskType
import com.cydeno.zoTV.models.SeriesCardUIModel
import kotlinx.coroutines.CoroutineScope

class ZoTvActionDelegate : CardActionDelegate<SeriesCardUIModel, ZoTvActionType, ZoTvDelegateTaskType> {

    override val actionType: ActionType get() = ActionType.ZO_TV

    override fun buildAnalyticsExtras(
        item: SeriesCardUIModel,
        type: ZoTvActionType?,
    ): Bundle {
        return bundleOf(
            "series_id" to item.numericId.toString()
        )
    }

    override fun handleCardClick(
        activity: FragmentActivity,
        fragment: Fragment,
        card: SeriesCardUIModel,
        type: ZoTvActionType?,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ): Boolean {
        // With a null handler the timer-list update is skipped, but the player is still launched.
        if (type == ZoTvActionType.AUTO_PLAY) {
            handler?.mutateState(
                ZoTvTimerListModifier(card)
            )
        }
        Constants.launchVideoPlayer(
            seriesId = card.numericId,
            episodeNumber = card.count,
            source = card.label,
            isTrailer = card.isFeatured,
            isWebVideoPlayerEnabled = card.isNew,
            context = activity,
            launcher = null,
            isVideoPlayedFromAndroid = card.isLive
        )
        // Every click is reported as handled, whatever the action type.
        return true
    }

    override fun handleDelegateTask(
        activity: FragmentActivity,
        fragment: Fragment,
        type: ZoTvDelegateTaskType,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ): Boolean {
        return super.handleDelegateTask(activity, fragment, type, scope, handler)
    }

    /**
     * The delegate holds no fields, so there is nothing to release.
     */
    override fun release() {
    }
}
