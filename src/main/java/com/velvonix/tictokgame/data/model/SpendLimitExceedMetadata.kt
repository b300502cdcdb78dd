/*
 * Holds JSON-read, Parcelable display settings for an exceeded spend limit, with
 * limitResetTimeEpoc as a nullable Long.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SpendLimitExceedMetadata(
    val headerText: String?,
    val limitResetTimeEpoc: Long?,
    val isDefaultExpanded: Boolean?,
    val expandText: String?
) : Parcelable
