/*
 * Holds a warning's optional support and status texts with a required priority, serializable and
 * parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WarningStatusObject(
    val supportText: String? = null,
    val statusDesc: String? = null,
    val priority: Int,
) : Parcelable
