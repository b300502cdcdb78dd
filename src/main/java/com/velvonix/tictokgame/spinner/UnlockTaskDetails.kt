/*
 * Holds a title and a nullable task list, and can be both parcelled and serialized.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UnlockTaskDetails(val title: String, val tasks: ArrayList<SpinnerTask>?) : Parcelable
