package com.velvonix.tictokgame.soundHelper

/** The folder, under the assets folder, that holds one feature's downloaded files. */
enum class FileFeatureFolder(val directoryName: String) {
    AUTH("auth"),
    SIGNUP_FOLDER("signup"),
    SPINNER("spinner"),
    GAMIFIED_SPINNER("gamified_spinner"),
    WHEEL_OF_FORTUNE("wheel_of_fortune"),
    LIVEOPS("liveops"),
    ENGAGEMENT_NUDGE("engagement_nudge"),
    WITHDRAW("withdraw"),
    RENDAVIK("rendavik"),
    AI_COMPANION("ai_companion"),
    CHECKIN("checkin")
}
