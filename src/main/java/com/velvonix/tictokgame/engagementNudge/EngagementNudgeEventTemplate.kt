/*
 * Maps each nudge kind to the analytics event names for shown, CTA click, dismissal and animation
 * end; a caller picks an entry and reads the field for the current moment.
 */
package com.velvonix.tictokgame.engagementNudge

enum class EngagementNudgeEventTemplate(
    val shownEvent: String,
    val clickEvent: String,
    val dismissedEvent: String,
    val animationEndEvent : String
) {
    INCENTIVE(
        "Incentive_Nudge_Shown",
        "Incentive_Nudge_CTA_Clicked",
        "Incentive_Nudge_Dismissed",
        "Incentive_Nudge_Animation_Ended"
    ),
    GAME_PROMO(
        "Game_Nudge_Shown",
        "Game_Nudge_CTA_Clicked",
        "Game_Nudge_Dismissed",
        "Game_Nudge_Animation_Ended"
    ),
    FEATURE_INTRO(
        "Feature_Nudge_Shown",
        "Feature_Nudge_CTA_Clicked",
        "Feature_Nudge_Dismissed",
        "Feature_Nudge_Animation_Ended"
    ),
    GENERIC(
        "Generic_Nudge_Shown",
        "Generic_Nudge_CTA_Clicked",
        "Generic_Nudge_Dismissed",
        "Generic_Nudge_Animation_Ended"
    ),
    /**
     * This entry uses lowercase mission event names, unlike the capitalised Nudge names of the
     * other entries.
     */
    LIVEOPS_POPUP(
        "mission_nudge_shown",
        "",
        "mission_nudge_dismissed",
        ""
    )
}
