/*
 * Holds a wheel entry's text and icon, and can be serialized or parcelled.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WheelData(
    val text: String,
    val icon: String,
) : Parcelable
