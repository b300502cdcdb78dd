/*
 * Text pair for skipping login, both serializable and passable in Android bundles.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SkipLoginInfo(
    val displayText: String,
    val toastText: String
) : Parcelable
