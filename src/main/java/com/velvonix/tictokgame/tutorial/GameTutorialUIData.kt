/*
 * Carries the tutorial page URLs, game id, source screen and optional rules pages that
 * GameTutorialViewModel publishes.
 */
package com.velvonix.tictokgame.tutorial

data class GameTutorialUIData(
    val isLandscape: Boolean,
    val tutorial: ArrayList<String>,
    val gameId: Int,
    val fromScreen: TutorialFromScreen,
    val howToPlayUrl: String? = null,
    val displayRulesOnPageList :  ArrayList<Int>? = null,
)
