/*
 * Describes one spinner unlock task: icon, title, a subtitle read from JSON key sub_title, and an
 * optional call to action.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SpinnerTask(
    val icon: String,
    val title: String,
    @SerialName("sub_title") val subTitle: String,
    val cta: LockCta? = null,
) : Parcelable
