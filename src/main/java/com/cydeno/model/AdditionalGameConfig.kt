/*
 * Parcelable bundle of per-game settings that can be written to an Android Parcel. A few fields
 * are mutable vars, so holders can adjust them after construction. Two getters alias the engine
 * and sound fields, and a third derives whether a tutorial is still pending.
 */
package com.cydeno.model

import android.os.Parcelable
import com.velvonix.tictokgame.tutorial.TutorialUrl
import com.cydeno.GameMode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the primary constructor properties only, so the getters
 * below are recomputed rather than stored.
 */
@Parcelize
data class AdditionalGameConfig(
    val tutorialUrl: TutorialUrl?,
    val isLandscape: Boolean,
    val gameType: Int,
    val language: String,
    val isFPSCheckEnabled: Boolean,
    val isAutoClickDetectEnabled: Boolean,
    val shouldWaitForLocation: Boolean,
    val gameMode: Int,
    val userId: String,
    val showTutorial: Boolean = false,
    val tutorialShownCount: Int = 0,
    val showTutorialThreshold: Int = 0,
    var interactiveTutorialCount: Int = 0,
    var profileImageUrl: String?,
    var assetId: String,
    val gameBgClose: Boolean,
    val disableScreenRecording: Boolean = false,
    val formatID: String?,
    var eventData: HashMap<String, String>? = null,
    val gameEngine: Int,
    var backgroundSoundPercent: Double = 100.0,
    /** Players a table of this game seats (arena rounds size their screens by it). */
    val playerCount: Int = 0
) : Parcelable {
    
    /** The game engine's code (GameEngine.fromCode). */
    val gameCode: Int get() = gameEngine

    /** The background sound level, in percent. */
    val volume: Double get() = backgroundSoundPercent

    /**
     * True only for BAAZI or INFINITE_PLAYER mode with showTutorial set and the count below the
     * threshold. For example, threshold 3 with count 2 gives true, and count 3 gives false; the
     * defaults of 0 and 0 give false.
     */
    val isTutorialPending: Boolean
        get() = ((gameMode == GameMode.BAAZI.mode
                || gameMode == GameMode.INFINITE_PLAYER.mode)
                && showTutorial
                && tutorialShownCount < showTutorialThreshold)
}
