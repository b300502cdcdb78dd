package com.velvonix.tictokgame.data.model

/**
 * A sound config under a [SoundLevel]; ids continue the level ids (app 1 then 2-5, game 6 then 7).
 */
enum class SoundVariant(val id: Int, val soundLevel: SoundLevel, val analyticEvent: String) {
    BACKGROUND(2, SoundLevel.APP_LEVEL, "background_sounds_intensity_changed"),
    INTERACTION(3, SoundLevel.APP_LEVEL, "interaction_sounds_intensity_changed"),
    NOTIFICATIONS(4, SoundLevel.APP_LEVEL, "notification_sounds_intensity_changed"),
    TUTORIALS(5, SoundLevel.APP_LEVEL, "tutorial_sounds_intensity_changed"),
    GAME_PLAY(7, SoundLevel.GAME_LEVEL, "gameplay_sounds_intensity_changed"),
    ;

    companion object {
        /**
         * Returns null when no entry carries the id.
         */
        fun fromId(id: Int): SoundVariant? = entries.find { it.id == id }
    }
}
