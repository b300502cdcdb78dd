/*
 * Holds a win amount, kept as text, that can be parcelled and serialized.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LiveopsPopupNudgeLottie(
    val winAmount: String,
) : Parcelable
