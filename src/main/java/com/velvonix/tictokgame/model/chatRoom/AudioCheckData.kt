/*
 * Carries three timing values as plain strings, both kotlinx-serializable and Parcelable for
 * passing between Android components.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AudioCheckData(
    val startTime: String,
    val interval: String,
    val endTime: String
) : Parcelable
