/*
 * Groups unlock tasks under one title, serializable and parcelable like each UnlockTask it holds.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UnlockTaskDetails(
    val title: String, val tasks: List<UnlockTask>
) : Parcelable
