/*
 * Describes one unlock task: the icon and text to show, plus the SpinnerCTA it triggers.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations need SpinnerCTA to be serializable and parcelable as well.
 */
@Serializable
@Parcelize
data class UnlockTask(val icon: String,
                      val title: String,
                      val subTitle: String,
                      val cta: SpinnerCTA): Parcelable {
    /** The task's call to action (what it opens). */
    val task: SpinnerCTA get() = cta
}
