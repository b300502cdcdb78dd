/*
 * Posts daily check-in analytics. Each method packs its arguments into a Bundle under fixed keys
 * and posts exactly one AnalyticsEvent with a fixed name through EventX.
 */
package com.velvonix.tictokgame.checkinFeature.utils

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class DailyCheckInAnalytics {
    fun logPrimaryClick(deeplinkAction: String?, isLocked: Boolean) {
        val bundle = bundleOf("deeplink_action" to deeplinkAction, "is_locked" to isLocked)
        EventX.post(AnalyticsEvent("DR_Primary_click", bundle))
    }

    fun logAsOpen(day: Int, isLocked: Boolean) {
        val bundle = bundleOf("day" to day, "is_locked" to isLocked)
        EventX.post(AnalyticsEvent("DR_AS_open", bundle))
    }

    fun logRewardInfoClicked(message: String) {
        val bundle = bundleOf("message" to message)
        EventX.post(AnalyticsEvent("DR_reward_info_clicked", bundle))
    }

    fun logIsOpen(day: Int, isLocked: Boolean) {
        val bundle = bundleOf("day" to day, "is_locked" to isLocked)
        EventX.post(AnalyticsEvent("DR_IS_open", bundle))
    }

    fun logExit(isLocked: Boolean) {
        val bundle = bundleOf("is_locked" to isLocked)
        EventX.post(AnalyticsEvent("DR_Exit", bundle))
    }

    /**
     * Null arguments such as loyaltyLevel go into the bundle as null entries rather than being
     * left out.
     */
    fun logLoyaltyClick(loyaltyLevel: Int?) {
        val bundle = bundleOf("loyalty_level" to loyaltyLevel)
        EventX.post(AnalyticsEvent("DR_Click_loyalty", bundle))
    }

    fun logAsSwipe(daysSeen: Int?) {
        val bundle = bundleOf("days_seen" to daysSeen)
        EventX.post(AnalyticsEvent("DR_AS_Swipe", bundle))

    }

    fun logPbChest(message: String) {
        val bundle = bundleOf("message" to message)
        EventX.post(AnalyticsEvent("dr_pb_chest",bundle))
    }

    fun logClaimed(day: Int?) {
        val bundle = bundleOf("day" to day)
        EventX.post(AnalyticsEvent("DR_claimed",bundle))
    }

    /**
     * Posts the event with no bundle.
     */
    fun logClicked() {
        EventX.post(AnalyticsEvent("DR_clicked"))
    }

    fun logSecondaryClick(deeplinkAction: String?, isLocked: Boolean) {
        val bundle = bundleOf("deeplink_action" to deeplinkAction, "is_locked" to isLocked)
        EventX.post(AnalyticsEvent("DR_Secondary_click", bundle))
    }
}
