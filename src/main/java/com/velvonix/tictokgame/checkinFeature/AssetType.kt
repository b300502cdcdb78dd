/*
 * Maps each check-in sound constant to the mp3 file name it stores in fileName.
 */
package com.velvonix.tictokgame.checkinFeature

enum class AssetType(val fileName: String) {
    SOUND_DAYS_MISSED("checkin_missed.mp3"),
    SOUND_DAILY_REWARDS_CARDS("checkin_claim.mp3"),
    SOUND_REWARD_MEGA("checkin_mega.mp3"),
    SOUND_REWARD_FLY("checkin_fly.mp3"),
    SOUND_REWARD_TICK("checkin_tick.mp3")
}
