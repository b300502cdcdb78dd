/*
 * Handles clicks and analytics for the four social card kinds: Expert, square, hero/landscape and
 * small-list cards. handleCardClick dispatches on the card's subtype to a handler. That handler
 * chooses an interaction from the SocialCardActionType and passes it, with the fragment's context,
 * to SocialCardUtils.handleInteraction; its Boolean goes back to the caller. buildAnalyticsExtras
 * chooses analytics JSON by the same subtype and index scheme and flattens it into a Bundle of
 * strings. The delegate keeps no fields, so calls need no order and release has nothing to free.
 */
package com.cydeno.gallaDor.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.zoPlay.CardActionDelegate
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.SocialCardActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType
import com.cydeno.gallaDor.data.Expert
import com.cydeno.gallaDor.data.SocialCardDisplayModel
import com.cydeno.gallaDor.data.SocialHeroAndLandscapeCardData
import com.cydeno.gallaDor.data.SocialSmallListCardData
import com.cydeno.gallaDor.data.SocialSquareCardData
import com.cydeno.gallaDor.ui.utils.SocialCardUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

class SocialCardActionDelegate :
    CardActionDelegate<SocialCardDisplayModel, SocialCardActionType, ZOPlayBaseDelegateTaskType> {

    override val actionType: ActionType get() = ActionType.SOCIAL

    override fun release() {}

    override fun buildAnalyticsExtras(
        item: SocialCardDisplayModel,
        type: SocialCardActionType?
    ): Bundle {
        // This when is an expression with no else branch, so adding a SocialCardDisplayModel
        // subtype stops compilation here until a branch is written.
        val payload = when (item) {
            is Expert -> item.analyticsData

            is SocialSquareCardData -> item.analyticsData

            is SocialHeroAndLandscapeCardData -> item.analyticsData

            is SocialSmallListCardData -> {
                // The small-list action types map to item indexes 0 to 3. A missing item or any
                // other type gives null. For example, SMALL_LIST_ITEM_3 on a two-item list reads
                // getOrNull(2), which is null.
                when (type) {
                    SocialCardActionType.SMALL_LIST_ITEM_1 ->
                        item.items.getOrNull(0)?.analyticsData

                    SocialCardActionType.SMALL_LIST_ITEM_2 ->
                        item.items.getOrNull(1)?.analyticsData

                    SocialCardActionType.SMALL_LIST_ITEM_3 ->
                        item.items.getOrNull(2)?.analyticsData

                    SocialCardActionType.SMALL_LIST_ITEM_4 ->
                        item.items.getOrNull(3)?.analyticsData

                    else -> null
                }
            }
        }

        // A null payload still yields an empty Bundle, never null.
        return payload.toBundle()
    }
    /**
     * Each value is stored as the JsonElement's toString() text. A string primitive keeps its
     * quotes, so {"id":"42"} puts "\"42\"" under id, while the number 5 becomes "5" and nested
     * objects become JSON text.
     */
    fun JsonObject?.toBundle(): Bundle {
        val bundle = Bundle()
        this?.entries?.forEach { (key, value) ->
            bundle.putString(key, value.toString())
        }
        return bundle
    }
    override fun handleCardClick(
        activity: FragmentActivity,
        fragment: Fragment,
        card: SocialCardDisplayModel,
        type: SocialCardActionType?,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?
    ): Boolean {
        // Like buildAnalyticsExtras, this when must stay exhaustive over the card subtypes because
        // it has no else branch.
        return when (card) {

            is Expert ->
                handleExpertCard(
                    expert = card,
                    type = type,
                    fragment = fragment
                )

            is SocialSquareCardData ->
                handleSquareCard(
                    data = card,
                    fragment = fragment
                )

            is SocialHeroAndLandscapeCardData ->
                handleHeroAndLandscapeCard(
                    data = card,
                    type = type,
                    fragment = fragment
                )

            is SocialSmallListCardData ->
                handleSmallListCard(
                    data = card,
                    type = type,
                    fragment = fragment
                )
        }
    }

    /**
     * CARD runs cardInteraction, and CTA_1 and CTA_2 run the first and second entries of the
     * nullable interactionModes list. These three types return true even when the chosen
     * interaction is null and nothing runs. Every other type, including null, returns false.
     */
    fun handleExpertCard(
        expert: Expert,
        type: SocialCardActionType?,
        fragment: Fragment
    ): Boolean {
        when (type) {

            SocialCardActionType.CARD -> {
                expert.cardInteraction?.let { interaction ->
                    SocialCardUtils.handleInteraction(
                        fragment.requireContext(),
                        interaction
                    )
                }
                return true
            }

            SocialCardActionType.CTA_1 -> {
                expert.interactionModes?.getOrNull(0)?.let { interaction ->
                    SocialCardUtils.handleInteraction(
                        fragment.requireContext(),
                        interaction
                    )
                }
                return true
            }

            SocialCardActionType.CTA_2 -> {
                expert.interactionModes?.getOrNull(1)?.let { interaction ->
                    SocialCardUtils.handleInteraction(
                        fragment.requireContext(),
                        interaction
                    )
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * The action type is not consulted, so any click on a square card runs data.action and returns
     * true.
     */
    fun handleSquareCard(
        data: SocialSquareCardData,
        fragment: Fragment
    ): Boolean {
        SocialCardUtils.handleInteraction(
            fragment.requireContext(),
            data.action
        )
        return true
    }

    /**
     * CTA_1 to CTA_3 pick interactionModes entries 0 to 2. Any other type, including CARD and
     * null, falls back to cardInteraction. For example, CTA_3 with only two modes gives null, and
     * the method returns false without running anything.
     */
    fun handleHeroAndLandscapeCard(
        data: SocialHeroAndLandscapeCardData,
        type: SocialCardActionType?,
        fragment: Fragment
    ): Boolean {
        val interaction = when (type) {

            SocialCardActionType.CTA_1 -> data.interactionModes.getOrNull(0)

            SocialCardActionType.CTA_2 -> data.interactionModes.getOrNull(1)

            SocialCardActionType.CTA_3 -> data.interactionModes.getOrNull(2)

            else -> data.cardInteraction
        } ?: return false

        SocialCardUtils.handleInteraction(
            fragment.requireContext(),
            interaction
        )

        return true
    }
    fun handleSmallListCard(
        data: SocialSmallListCardData,
        type: SocialCardActionType?,
        fragment: Fragment
    ): Boolean {
        // Each item branch returns true only when the item at that index exists and has an action.
        // DEEPLINK always returns true, and any other type returns false.
        when (type) {

            SocialCardActionType.SMALL_LIST_ITEM_1 -> {
                // The return inside let is inline and non-local, so it exits handleSmallListCard;
                // the return false below is reached only when the item or its action is null.
                data.items.getOrNull(0)?.action?.let { action ->

                    SocialCardUtils.handleInteraction(
                        fragment.requireContext(),
                        action
                    )
                    return true
                }
                return false
            }

            SocialCardActionType.SMALL_LIST_ITEM_2 -> {
                data.items.getOrNull(1)?.action?.let { action ->

                    SocialCardUtils.handleInteraction(
                        fragment.requireContext(),
                        action
                    )
                    return true
                }
                return false
            }

            SocialCardActionType.SMALL_LIST_ITEM_3 -> {
                data.items.getOrNull(2)?.action?.let { action ->

                    SocialCardUtils.handleInteraction(
                        fragment.requireContext(),
                        action
                    )
                    return true
                }
                return false
            }

            SocialCardActionType.SMALL_LIST_ITEM_4 -> {
                data.items.getOrNull(3)?.action?.let { action ->

                    SocialCardUtils.handleInteraction(
                        fragment.requireContext(),
                        action
                    )
                    return true
                }
                return false
            }

            SocialCardActionType.DEEPLINK -> {
                // data.deepLink is passed to AppLinksUtils as it stands, with no null or blank
                // check here.
                AppLinksUtils.handleDeepLink(fragment.requireContext(), data.deepLink)
                return  true
            }
            else -> return false
        }
    }
}
