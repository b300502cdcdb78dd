/*
 * Wraps the single string field tbd so it can be serialized and parceled.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LayoutDetail(
    val tbd: String
):Parcelable
