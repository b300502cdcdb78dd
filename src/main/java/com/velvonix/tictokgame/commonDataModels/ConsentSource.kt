/*
 * Enumerates three consent sources, with no string values, unlike AppUpdateSource.
 */
package com.velvonix.tictokgame.commonDataModels

enum class ConsentSource {
    HOME_CONFIG,
    SETTING,
    GAME_BOOTS
}
