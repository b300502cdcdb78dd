package com.velvonix.tictokgame.ui.baazi.gameConfig

/**
 * The type to be used for selection of the particular Mode of Practice ,
 * @param [type] Type of this Practice Difficulty Option
 * @param [playerImageRes] Player Image for Avatar inside the Radio Button of Difficulty Level
 * @param [unselectedBorderRes] Unselected border for radio button
 * @param [selectedBorderRes] Selected border for radio button
 * */
enum class PracticeModeDifficultyModes(
    val type: Int,
    val playerImageRes: String,
    val unselectedBorderRes: String,
    val selectedBorderRes: String,
) {
    /**
     * Asset paths are relative, under no_land_support. Type values must stay unique because
     * findByType returns the first entry that matches.
     */
    EASY(
        0,
        "no_land_support/ic_practice_mode_player_easy.png",
        "no_land_support/ic_practice_mode_unselected_border_easy.png",
        "no_land_support/ic_practice_mode_selected_border_easy.png"
    ),
    MEDIUM(
        1,
        "no_land_support/ic_practice_mode_player_medium.png",
        "no_land_support/ic_practice_mode_unselected_border_medium.png",
        "no_land_support/ic_practice_mode_selected_border_medium.png",
    ),
    HARD(
        2,
        "no_land_support/ic_practice_mode_player_hard.png",
        "no_land_support/ic_practice_mode_unselected_border_hard.png",
        "no_land_support/ic_practice_mode_selected_border_hard.png",
    ),
    ;

    companion object {
        /**
         * An unknown type, for example findByType(3), returns null, so callers need their own
         * fallback.
         */
        fun findByType(type: Int): PracticeModeDifficultyModes? {
            return PracticeModeDifficultyModes.entries.find { it.type == type }
        }
    }
}
