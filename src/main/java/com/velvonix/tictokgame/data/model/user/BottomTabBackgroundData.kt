/*
 * Groups five string lists of gradient values for a bottom tab, parcelable and
 * kotlinx-serializable.
 */
package com.velvonix.tictokgame.data.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BottomTabBackgroundData(
    val backgroundGradient: List<String>,
    val borderGradient: List<String>,
    val curverGradient: List<String>,
    val shadowBackgroundGradient: List<String>,
    val bottomLineGradient: List<String>,
) : Parcelable
