package com.velvonix.tictokgame.engagementNudge

/**
 * The flow a liveops popup nudge shows, as sent in LiveopsPopupNudgeData.type. Only the progress
 * flow (the user is still working towards the reward) takes CTA clicks.
 */
enum class LiveopsPopupFlowType(val type: Int) {
    PROGRESS(1)
}
