/*
 * Posts WOF analytics events through EventX as AnalyticsEvent objects named by fixed strings, with
 * spin and reward events carrying their details in a Bundle.
 */
package com.velvonix.tictokgame.wof.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

fun trackWofOpened() = trackEvent("WOF_opened")

fun trackWofDismissed() = trackEvent("WOF_dismissed")

fun trackWofPopupClosed() = trackEvent("WOF_poup_closed")

fun trackWofSpinStarted(reward: String, rewardType: Int) {
    val bundle = bundleOf("reward" to reward, "reward_type" to rewardType)
    trackEvent("WOF_spin_started", bundle)
}

fun trackWofRewardShown(isMegaReward: Boolean) {
    val bundle = bundleOf("isMegaReward" to isMegaReward)
    trackEvent("WOF_reward_shown", bundle)
}

fun trackWofRewardsClaimed() = trackEvent("WOF_rewards_claimed")

fun trackEvent(type: String, bundle: Bundle? = null) {
    // A non-null bundle is shallow-copied into a new Bundle, so the event keeps the entries
    // present at call time; a null bundle stays null.
    EventX.post(AnalyticsEvent(type, bundle?.let { Bundle().apply { putAll(it) } }))
}
