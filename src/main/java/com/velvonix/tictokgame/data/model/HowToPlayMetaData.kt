package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class HowToPlayMetaData(
    val gameEngine: Int,
    /** True when how-to-play is an interactive tutorial run in gameEngine instead of the game. */
    val isInteractiveTutorial: Boolean = false,
    @Transient
    var isHowToPlaySelected: Boolean = false
) : Parcelable {
    /** The engine the interactive tutorial runs in. */
    val tutorialGameEngine: Int get() = gameEngine
}
