/*
 * Pairs a text with a Long duration, usable with kotlinx.serialization and as an Android
 * Parcelable.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InfoDetails(
    val text: String,
    val duration: Long
):Parcelable
