/*
 * Builds analytics bundles for tournament card interactions and posts them through EventX as
 * AnalyticsEvent objects. Each function stamps server time and the card's tournament, rail and
 * page context. sendCardCtaClicked also adds the button text and state, and chooses the event name
 * from the results flag and the button status. The i-button and detail functions post fixed event
 * names.
 */
package com.cydeno.arena.singlePlayerTournament.helper

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus

internal fun sendCardCtaClicked(
    showResults: Boolean, tourId: String, tournamentType: Int,
    railPosition: Int, cardPosWithinRail: Int,
    railType: String, source: String,
    cardType: String, railInfo: String,
    btnText: String, buttonStatus: Int
) {

    // PLAY and REDIRECT_TO_DETAILS map to the enter-gameplay event, while PURCHASE and any other
    // status, including unknown values, fall to the register event.
    val eventType =
        when (buttonStatus) {
            SPTCardButtonStatus.PLAY.buttonStatus -> {
                "GT_Card_enter_gameplay_CTA_clicked"
            }
            SPTCardButtonStatus.REDIRECT_TO_DETAILS.buttonStatus -> {
                "GT_Card_enter_gameplay_CTA_clicked"
            }
            SPTCardButtonStatus.PURCHASE.buttonStatus -> {
                "GT_Card_register_CTA_clicked"
            }
            else -> {
                "GT_Card_register_CTA_clicked"
            }
        }

    // card_cta_state records the raw status int, so statuses that share the register event name
    // can still be told apart.
    val bundle = bundleOf(
        "time_stamp" to ServerTime.getServerTimeMillis(),
        "tournament_id" to tourId, "rail_position" to railPosition,
        "card_pos_within_rail" to cardPosWithinRail, "rail_type" to railType,
        "page_info" to source, "card_type" to cardType,
        "tournament_type" to tournamentType, "rail_info" to railInfo,
        "card_cta_text" to btnText, "card_cta_state" to buttonStatus
    )

    val validatedEventType: String
    // The results flag outranks the button status: when showResults is true, eventType is computed
    // but not used.
    if (showResults) {
        validatedEventType = "GT_Card_results_CTA_clicked"
        EventX.post(
            AnalyticsEvent(validatedEventType, bundle)
            )
    } else {
        validatedEventType = eventType
        EventX.post(
            AnalyticsEvent(validatedEventType, bundle)
            )
    }
}

internal fun sendCardIButtonClick(
    tourId: String, tournamentType: Int,
    railPosition: Int, cardPosWithinRail: Int,
    railType: String, source: String,
    cardType: String, railInfo: String,
    entryType: String
) {

    // Uses the same keys as the detail event plus entry_type.
    val bundle = bundleOf(
        "time_stamp" to ServerTime.getServerTimeMillis(),
        "tournament_id" to tourId, "rail_position" to railPosition,
        "card_pos_within_rail" to cardPosWithinRail, "rail_type" to railType,
        "page_info" to source, "card_type" to cardType,
        "tournament_type" to tournamentType, "rail_info" to railInfo,
        "entry_type" to entryType
    )

    EventX.post(
        AnalyticsEvent("GT_Card_i_button_click", bundle)
        )
}

internal fun sendCardDetailClicked(
    tourId: String, tournamentType: Int,
    railPosition: Int, cardPosWithinRail: Int,
    railType: String, source: String,
    cardType: String, railInfo: String
) {

    // Carries only the shared context keys, without CTA text, state or entry type.
    val bundle = bundleOf(
        "time_stamp" to ServerTime.getServerTimeMillis(),
        "tournament_id" to tourId, "rail_position" to railPosition,
        "card_pos_within_rail" to cardPosWithinRail, "rail_type" to railType,
        "page_info" to source, "card_type" to cardType,
        "tournament_type" to tournamentType, "rail_info" to railInfo
    )

    EventX.post(
        AnalyticsEvent("GT_Card_detail_clicked", bundle)
        )
}
