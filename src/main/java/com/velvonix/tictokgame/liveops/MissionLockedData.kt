package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Lock details shown for a locked mission.
 * @property lockIcon icon for mission lock view
 * @property lockMsg message for mission lock view
 */
@Parcelize
@Serializable
data class MissionLockedData(
    val lockIcon: String,
    val lockMsg: String
): Parcelable
