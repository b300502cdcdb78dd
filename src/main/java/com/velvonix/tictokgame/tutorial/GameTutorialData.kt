/*
 * Bundles a nullable tutorial URL, an orientation flag and a language.
 */
package com.velvonix.tictokgame.tutorial

data class GameTutorialData(
    val tutorialUrl: TutorialUrl?,
    val isLandscape: Boolean,
    val language: String
)
