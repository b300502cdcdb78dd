/*
 * Enumerates identifiers for home-screen overlays such as popups, animations, dialogs and timers.
 */
package com.velvonix.tictokgame.engagementNudge

enum class HomeOverlaysId {
    GEOLOCATION,
    LOYALTY_UP_ANIMATION,
    SIGNUP_ANIMATION,
    RESUME_GAME_POPUP,
    CONFETTI_POPUP,
    ARENA_TIMER,
    KYC,
    SURVEY,
    SELF_RESTRAINT,
    GAME_CONFIG_DIALOG,
    SPINNER,
    VIDEO_NUDGE,
    CHECKIN,
    WHEEL_OF_FORTUNE
}
