/*
 * Holds the wire strings that ContentItemSerializer compares with each JSON item's type field to
 * choose its class.
 */
package com.velvonix.tictokgame.engagementNudge

import kotlinx.serialization.Serializable

@Serializable
enum class ContentType(val type: String) {
    INTRODUCTION("introduction"),
    BENEFIT("benefit"),
    TASK("task"),
    FEATURE_INTRO("featureIntro"),
    PROMO("promo"),
    LIVEOPS_POPUP("missionNudge"),
    WOF_NUDGE("wofNudge")
}
