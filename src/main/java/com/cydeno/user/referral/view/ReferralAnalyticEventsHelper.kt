/*
 * Sends referral screen analytics events. Each public method picks an event name from
 * ReferralAnalyticsConstants and may build a Bundle of parameters, then hands both to trackEvent.
 * trackEvent tags the bundle with the screen name before logging it through Analytics.
 */
package com.cydeno.user.referral.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.cydeno.user.referral.utils.ReferralAnalyticsConstants

internal class ReferralAnalyticEventsHelper {
    private fun trackEvent(eventName: String, params : Bundle = bundleOf()){
        // Written into every bundle, including the ones callers build, so any "Screen Name"
        // parameter ends up as SCREEN_NAME.
        params.putString("Screen Name", ReferralAnalyticsConstants.SCREEN_NAME)
        Analytics.logEvent(eventName,params)
    }
    fun trackDeeplinkClick(deepLink : String){
        trackEvent(ReferralAnalyticsConstants.DEEPLINK_CLICK, bundleOf(
            "Deeplink" to deepLink
        ))
    }

    fun trackHelpClick(){
        trackEvent(ReferralAnalyticsConstants.HELP_CLICK)
    }

    fun trackReferNowClick(){
        trackEvent(ReferralAnalyticsConstants.REFER_NOW_CLICK)
    }

    fun trackRulesClick(){
        trackEvent(ReferralAnalyticsConstants.RULES_CLICK)
    }

    fun trackVideoBannerPlayClick(playing: Boolean) {
        // A playing value of true is logged as "Play" and false as "Pause".
        trackEvent(ReferralAnalyticsConstants.VIDEO_BANNER_PLAY_CLICK, bundleOf(
            "Play status" to if (playing) ReferralAnalyticsConstants.PlayStatus.PLAY
            else ReferralAnalyticsConstants.PlayStatus.PAUSE
        ))
    }

    fun trackWithdraw(locked: Boolean) {
        // The locked flag is stored as a boolean value, not as a string.
        trackEvent(ReferralAnalyticsConstants.WITHDRAW, bundleOf(
            "Locked status" to locked
        ))
    }

    fun trackWithdrawableAmountInfoClick() {
        trackEvent(ReferralAnalyticsConstants.WITHDRAW_INFO)
    }

}
