/*
 * Describes one spinner reward's icon, label and colour strings; kotlinx-serializable and
 * Parcelable for passing through Android bundles.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SpinnerRewards(
    val icon: String,
    val text: String,
    val shadowColor: String,
    val textColor: List<String>
) : Parcelable
