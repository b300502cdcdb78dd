/*
 * Pairs each sound toggle level with a numeric id and an analytics event name.
 */
package com.velvonix.tictokgame.data.model

enum class SoundLevel(val id: Int, val analyticEvent: String) {
    APP_LEVEL(1, "app_sounds_toggle_clicked"),
    GAME_LEVEL(6, "Gameplay_sounds_toggle_clicked"),
    ;

    companion object {
        /**
         * Returns the first entry with a matching id, or null for unknown ids such as 2.
         */
        fun fromId(id: Int): SoundLevel? {
            return entries.find { it.id == id }
        }
    }
}
