/*
 * Flags which parts of a game card changed. fromObject turns an untyped payload into these flags
 * and treats any other value as every part changed.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

data class GamePayload(
    val isTitleChanged: Boolean = false,
    val isImageChanged: Boolean = false,
    val isTitleImageChanged: Boolean = false,
    val isWorldWarChanged: Boolean = false,
    val isTournamentChanged: Boolean = false,
    val isBaaziChanged: Boolean = false,
    val isTagChanged: Boolean = false,
) {
    companion object {
        /**
         * Every flag is true, so a caller given this value redraws all parts.
         */
        private val DEFAULT = GamePayload(
            isTitleChanged = true,
            isImageChanged = true,
            isTitleImageChanged = true,
            isWorldWarChanged = true,
            isTournamentChanged = true,
            isBaaziChanged = true,
            isTagChanged = true
        )

        fun getDefault(): GamePayload = DEFAULT
        fun fromObject(payloadObj: Any?): GamePayload {
             // Null or any object that is not a GamePayload yields DEFAULT; a GamePayload is
             // returned unchanged.
             return payloadObj as? GamePayload ?: getDefault()
        }
    }
}
