/*
 * Turns user actions into named analytics events. Each track method picks a fixed event name,
 * packs its arguments into a Bundle with bundleOf and hands both to trackEvent, which posts an
 * AnalyticsEvent through EventX. No state is kept, so the methods can be called in any order.
 * Nullable arguments are still added to the Bundle, as null entries.
 */
package com.cydeno.gallaDor.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

object Analytics {

    /**
     * ctaId is sent under the card_id key, the same key trackRecentCardClick uses.
     */
    fun trackPriviZaChatOpen(ctaId: String?, cardName: String) {
        trackEvent("ai_companion_chat_open", bundleOf("card_id" to ctaId, "card_name" to cardName))
    }

    fun trackInboxClick() {
        trackEvent("inbox_click")
    }

    fun trackRecentCallsClick() {
        trackEvent("recent_calls_click")
    }

    fun trackRecentCallsOpen() {
        trackEvent("recent_calls_open")
    }

    fun trackRecentCardClick(ctaId: String?, cardName: String) {
        trackEvent("recent_card_click", bundleOf("card_id" to ctaId, "card_name" to cardName))
    }

    fun trackSearchAction(searchTerm: String) {
        trackEvent("search_action", bundleOf("search_term" to searchTerm))
    }

    fun trackSearchClick() {
        trackEvent("search_click")
    }

    fun trackSearchOpen() {
        trackEvent("search_open")
    }


    /**
     * position goes into category_position as the plain Int the caller gives, with no offset
     * added.
     */
    fun trackSeeAllClick(categoryName: String, position: Int) {
        trackEvent(
            "seeAll_click",
            bundleOf("category_name" to categoryName, "category_position" to position)
        )
    }

    /**
     * The defaulted category arguments come before the required card arguments, so a call that
     * leaves out the category values has to name the card arguments. For example,
     * trackSocialCardClick(cardId = "c1", cardName = "A", cardPosition = 0, cta = "open") sends
     * null for all three category keys.
     */
    fun trackSocialCardClick(
        categoryId: String? = null,
        category: String? = null,
        categoryPosition: Int? = null,
        cardId: String,
        cardName: String,
        cardPosition: Int,
        cta: String,
    ) {
        trackEvent(
            "social_card_click", bundleOf(
                "category_id" to categoryId,
                "category_name" to category,
                "category_position" to categoryPosition,
                "card_id" to cardId,
                "card_name" to cardName,
                "card_position" to cardPosition,
                "cta" to cta
            )
        )
    }

    /**
     * Builds the same seven keys as trackSocialCardClick, and only the event name differs, so a
     * key change has to be made in both methods.
     */
    fun trackSocialCardClickPrimary(
        categoryId: String? = null,
        category: String? = null,
        categoryPosition: Int? = null,
        cardId: String,
        cardName: String,
        cardPosition: Int,
        cta: String,
    ) {
        trackEvent(
            "social_card_click_primary", bundleOf(
                "category_id" to categoryId,
                "category_name" to category,
                "category_position" to categoryPosition,
                "card_id" to cardId,
                "card_name" to cardName,
                "card_position" to cardPosition,
                "cta" to cta
            )
        )
    }

    /** An expert card's own interaction (the card tap), with the expert and the list it sits in. */
    fun trackExpertInteraction(
        activityTrackingTag: String?,
        activityCode: Int?,
        expertId: String,
        expertName: String,
        viewType: Int,
        interactionType: String,
    ) {
        trackEvent(
            "social_expert_interaction", bundleOf(
                "activity_tracking_tag" to activityTrackingTag,
                "activity_code" to activityCode,
                "expert_id" to expertId,
                "expert_name" to expertName,
                "view_type" to viewType,
                "interaction_type" to interactionType
            )
        )
    }

    /** A CTA button on an expert card, with the same keys as trackExpertInteraction. */
    fun trackCtaClick(
        activityTrackingTag: String?,
        activityCode: Int?,
        expertId: String,
        expertName: String,
        viewType: Int,
        interactionType: String,
    ) {
        trackEvent(
            "social_cta_click", bundleOf(
                "activity_tracking_tag" to activityTrackingTag,
                "activity_code" to activityCode,
                "expert_id" to expertId,
                "expert_name" to expertName,
                "view_type" to viewType,
                "interaction_type" to interactionType
            )
        )
    }

    /**
     * A null categoryId is stored as a null category_id entry, and the event is still posted.
     */
    fun trackSocialCategoryListingOpen(categoryId: String?) {
        trackEvent("social_category_listing_open", bundleOf("category_id" to categoryId))
    }

    fun trackSocialInboxOpen() {
        trackEvent("social_inbox_open")
    }

    /**
     * Every other method in this object calls this one, so a change here affects all of their
     * events. With no params, it posts an AnalyticsEvent with a null Bundle.
     */
    fun trackEvent(eventName: String, params: Bundle? = null) {
        EventX.post(AnalyticsEvent(eventName, params))
    }
}
