/*
 * Event names and parameter values that the referral screen reports to analytics. Each event name
 * begins with the screen prefix, either written out or built from SCREEN_NAME.
 */
package com.cydeno.user.referral.utils

internal object ReferralAnalyticsConstants {
    const val SCREEN_NAME = "SS"
    const val DEEPLINK_CLICK = "SS_Deeplink_click"
    const val HELP_CLICK = "SS_Help_Click"
    const val REFER_NOW_CLICK = "SS_Refer_Now_and_earn_click"
    const val RULES_CLICK = "SS_Rules_click"
    const val VIDEO_BANNER_PLAY_CLICK = SCREEN_NAME + "_Video_banner_Play_button_click"
    const val WITHDRAW = SCREEN_NAME + "_Withdraw"
    const val WITHDRAW_INFO = SCREEN_NAME + "_Withdrawable_amount_i_button_click"

    /**
     * Values sent as the "Play status" parameter of the video banner event.
     */
    internal object PlayStatus {
        const val PLAY = "Play"
        const val PAUSE = "Pause"
    }

}
