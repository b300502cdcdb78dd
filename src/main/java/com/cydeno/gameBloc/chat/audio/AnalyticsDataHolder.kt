/*
 * Mutable tally of user speaking events and opponent speaking events, split by opponent mute
 * state, plus a callback interval and an optional opponent count.
 */
package com.cydeno.gameBloc.chat.audio

data class AnalyticsDataHolder(
    var userSpeakingCount: Int = 0,
    var opponentMuteSpeakingCount: Int = 0,
    var opponentUnMuteSpeakingCount: Int = 0,
    var callbackInterval: Int = 0,
    var opponentCount: Int? = null
) {
    // Clears all counters and sets a new callback interval.
    fun resetWithCallbackInterval(callbackInterval: Int) {
        this.userSpeakingCount = 0
        this.opponentMuteSpeakingCount = 0
        this.opponentUnMuteSpeakingCount = 0
        this.callbackInterval = callbackInterval
        // Reset sets this back to null, not 0, so an unset count stays distinct from zero.
        this.opponentCount = null
    }
}
