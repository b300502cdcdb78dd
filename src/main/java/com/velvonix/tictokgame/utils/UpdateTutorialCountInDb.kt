/*
 * An Event carrying a tutorial count and a nullable tutorial name.
 */
package com.velvonix.tictokgame.utils

class UpdateTutorialCountInDb(
    val tutorialCount: Int,
    val tutorialName: String?,
) : Event()
