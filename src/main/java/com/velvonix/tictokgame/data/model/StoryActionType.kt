/*
 * Maps a story action's type string to one of six kinds.
 */
package com.velvonix.tictokgame.data.model

enum class StoryActionType(val type: String) {
    DEFAULT("DEFAULT"),
    POLL("POLL"),
    OFFER("OFFER"),
    BUTTON("BUTTON"),
    HOROSCOPE("HOROSCOPE"),
    ANNIVERSARY("ANNIVERSARY");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, unknown or "poll" all give DEFAULT.
         */
        fun fromType(type: String?): StoryActionType {
            return entries.find { it.type == type } ?: DEFAULT
        }
    }
}
