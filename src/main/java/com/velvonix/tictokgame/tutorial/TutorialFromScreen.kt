package com.velvonix.tictokgame.tutorial

import com.zoplay.entertainment.R

enum class TutorialFromScreen {
    BEFORE_MATCH_MAKING,
    HOW_TO_PLAY,
    IN_GAME_TUTORIAL;

    /**
     * The tutorial screen's fixed texts for the screen it was opened from: before matchmaking the
     * last page starts the game, from how-to-play it offers to play, and inside a game it goes
     * back to the game.
     */
    fun getStaticTexts(): StaticTexts = when (this) {
        BEFORE_MATCH_MAKING -> StaticTexts(R.string.how_to_play, R.string.next, R.string.start_game, R.string.skip)
        HOW_TO_PLAY -> StaticTexts(R.string.how_to_play, R.string.next, R.string.play_now, R.string.skip)
        IN_GAME_TUTORIAL -> StaticTexts(R.string.how_to_play, R.string.next, R.string.tutorial_continue, R.string.skip)
    }
}
