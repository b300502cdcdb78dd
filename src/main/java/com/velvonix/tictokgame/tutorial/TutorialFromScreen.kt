package com.velvonix.tictokgame.tutorial

enum class TutorialFromScreen {
    BEFORE_MATCH_MAKING,
    HOW_TO_PLAY,
    IN_GAME_TUTORIAL
}
