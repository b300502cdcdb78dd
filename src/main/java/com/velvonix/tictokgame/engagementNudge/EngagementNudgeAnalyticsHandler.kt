/*
 * Turns a nudge payload into an analytics parameter Bundle and an event template, then posts the
 * template's event for one step: shown, click, animation end or dismissal. Each log method builds
 * both from the same payload and posts through EventX; the class holds no state, so calls need no
 * order.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class EngagementNudgeAnalyticsHandler {
    /**
     * A null nudgeId is still put under NUDGE_ID as a null entry. FeatureBundle's featureType goes
     * under INCENTIVE_TYPE, and only GenericBundle and IncentiveBundle add the Boolean urgency.
     */
    fun toBundle(dataHolder: EngagementDataBundle):Bundle{
        return when (dataHolder) {
            is EngagementDataBundle.FeatureBundle -> bundleOf(NUDGE_ID to dataHolder.nudgeId, EVENT_PAGE to dataHolder.eventPage, INCENTIVE_TYPE to dataHolder.featureType, DEEPLINK to dataHolder.deeplink)
            is EngagementDataBundle.GamePromoBundle -> bundleOf(NUDGE_ID to dataHolder.nudgeId)
            is EngagementDataBundle.GenericBundle -> bundleOf(
                NUDGE_ID to dataHolder.nudgeId,
                EVENT_PAGE to dataHolder.eventPage,
                DEEPLINK to dataHolder.deeplink,
                NUDGE_TYPE to dataHolder.nudgeType,
                URGENCY to dataHolder.urgency
            )
            is EngagementDataBundle.IncentiveBundle -> bundleOf(NUDGE_ID to dataHolder.nudgeId, EVENT_PAGE to dataHolder.eventPage, URGENCY to dataHolder.urgency)
            is EngagementDataBundle.LiveopsPopUpBundle -> bundleOf(NUDGE_ID to dataHolder.nudgeId)
        }
    }

    /**
     * Each subclass maps to exactly one template, whose event names the log methods read.
     */
    fun toTemplate(dataHolder: EngagementDataBundle):EngagementNudgeEventTemplate{
        return when (dataHolder) {
            is EngagementDataBundle.FeatureBundle -> EngagementNudgeEventTemplate.FEATURE_INTRO
            is EngagementDataBundle.GamePromoBundle -> EngagementNudgeEventTemplate.GAME_PROMO
            is EngagementDataBundle.GenericBundle -> EngagementNudgeEventTemplate.GENERIC
            is EngagementDataBundle.IncentiveBundle -> EngagementNudgeEventTemplate.INCENTIVE
            is EngagementDataBundle.LiveopsPopUpBundle -> EngagementNudgeEventTemplate.LIVEOPS_POPUP
        }
    }

    /**
     * Bundle and template come from the same payload, so the event name and its parameters always
     * describe the same nudge kind.
     */
    fun logClick(dataHolder: EngagementDataBundle) {
        val bundle = toBundle(dataHolder)
        val template = toTemplate(dataHolder)
        EventX.post(AnalyticsEvent(template.clickEvent,bundle))
    }

    /**
     * Same as logClick but posts the template's animation-end event.
     */
    fun logAnimationEnd(dataHolder: EngagementDataBundle){
        val bundle = toBundle(dataHolder)
        val template = toTemplate(dataHolder)
        EventX.post(AnalyticsEvent(template.animationEndEvent,bundle))
    }

    /**
     * Posts the dismissal event.
     */
    fun logDismissed(dataHolder: EngagementDataBundle){
        val bundle = toBundle(dataHolder)
        val template = toTemplate(dataHolder)
        EventX.post(AnalyticsEvent(template.dismissedEvent,bundle))
    }

    /**
     * Posts the shown event.
     */
    fun logShown(dataHolder: EngagementDataBundle) {
        val bundle = toBundle(dataHolder)
        val template = toTemplate(dataHolder)
        EventX.post(AnalyticsEvent(template.shownEvent,bundle))
    }

}
