/*
 * Parcelable holder for a tutorial's header image URL, tutorial URL and button label, so it can be
 * passed between Android components.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GamifiedTutorialData(
    val headerUrl: String,
    val tutorialUrl: String,
    val btnText: String) : Parcelable
