/*
 * Wraps the call-to-action StateConfig of a locked daily check-in, and can be serialized or passed
 * between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DailyCheckInLockedData(
    val ctaData: StateConfig
): Parcelable
