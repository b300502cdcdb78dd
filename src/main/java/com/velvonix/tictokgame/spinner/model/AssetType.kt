/*
 * Holds an asset URL with an integer type code; it is serializable and parcelable, so it can be
 * decoded and passed between Android components.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AssetType(
    val url: String,
    val type: Int
) : Parcelable
