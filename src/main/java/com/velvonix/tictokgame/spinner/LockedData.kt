/*
 * Holds a locked state's title, subtitle and optional call-to-action list, parsed from snake_case
 * JSON keys and passed around as a Parcelable.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization, a missing lock_cta key decodes to null through the default value.
 */
@Serializable
@Parcelize
data class LockedData(
    @SerialName("locked_title") val lockedTitle: String,
    @SerialName("locked_sub_title") val lockedSubTitle: String,
    @SerialName("lock_cta") val lockCta: List<LockCta>? = null
) : Parcelable
