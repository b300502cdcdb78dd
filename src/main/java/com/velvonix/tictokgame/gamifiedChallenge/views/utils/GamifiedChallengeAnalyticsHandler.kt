/*
 * Analytics helpers for the gamified challenge screens: each function packs its arguments into a
 * Bundle under fixed keys and posts one AnalyticsEvent with a fixed event name through EventX. The
 * functions share no state and need no call order, and a view type is always sent as its enum
 * name.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views.utils

import androidx.core.os.bundleOf

import com.velvonix.tictokgame.gamifiedChallenge.models.GCAppResponseChallengeViewType
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

fun trackLandingPageShown(
    challengeId: String?,
    viewType: GCAppResponseChallengeViewType?
) {
    // A null challengeId or viewType is still put into the bundle, as a null value under its key,
    // rather than being left out.
    val bundle = bundleOf(
        "challenge_id" to challengeId,
        "challenge_state" to viewType?.name
    )
    EventX.post(
        AnalyticsEvent(
            event = "GC_landing_page_shown",
            params = bundle
        )
    )
}

/**
 * Unlike the landing and dismiss trackers, the state here is non-null, so its name is always
 * present in the bundle.
 */
fun trackRandomizerStarted(
    challengeId: String?,
    randomiserID: String,
    chState: GCAppResponseChallengeViewType
) {
    val bundle = bundleOf(
        "challenge_id" to challengeId,
        "challenge_state" to chState.name,
        "randomizer_id" to randomiserID
    )
    EventX.post(
        AnalyticsEvent(
            event = "GC_randomizer_started",
            params = bundle
        )
    )
}

fun trackRandomizerDismissed(
    challengeId: String?,
    randomiserID: String,
    chState: GCAppResponseChallengeViewType
) {
    val bundle = bundleOf(
        "challenge_id" to challengeId,
        "challenge_state" to chState.name,
        "randomizer_id" to randomiserID
    )
    EventX.post(
        AnalyticsEvent(
            event = "GC_randomizer_dismissed",
            params = bundle
        )
    )
}

fun trackDismissed(
    experimentId: String?,
    viewType: GCAppResponseChallengeViewType?
) {
    // The experimentId argument is sent under the challenge_id key, the same key the other
    // trackers use for the challenge id.
    val bundle = bundleOf(
        "challenge_id" to experimentId,
        "challenge_state" to viewType?.name
    )
    EventX.post(
        AnalyticsEvent(
            event = "GC_dismissed",
            params = bundle
        )
    )
}

fun trackHowToPlayShown(challengeId: String?) {
    val bundle = bundleOf(
        "challenge_id" to challengeId
    )
    EventX.post(
        AnalyticsEvent(
            event = "GC_how2play_shown",
            params = bundle
        )
    )
}

fun trackHowToPlayCtaClicked(challengeId: String?) {
    val bundle = bundleOf(
        "challenge_id" to challengeId
    )
    EventX.post(
        AnalyticsEvent(
            event = "GC_how2play_cta_clicked",
            params = bundle
        )
    )
}

fun trackCtaClicked(
    experimentId: String?,
    viewType: GCAppResponseChallengeViewType?,
    ctaType: Int?,
    deeplink: String?
) {
    // ctaType is stored as an Int; a null ctaType or deeplink is stored as a null value under its
    // key.
    val bundle = bundleOf(
        "challenge_id" to experimentId,
        "challenge_state" to viewType?.name,
        "cta_type" to ctaType,
        "deeplink" to deeplink
    )
    EventX.post(
        AnalyticsEvent(
            event = "GC_CTA_clicked",
            params = bundle
        )
    )
}
