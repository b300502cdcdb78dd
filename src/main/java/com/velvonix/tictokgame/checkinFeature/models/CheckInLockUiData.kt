/*
 * Data shown for a locked check-in: the icon URL and title are required, and the subtitle defaults
 * to null.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CheckInLockUiData(
    val lockedIconUrl: String,
    val lockedInfoTitle: String,
    val lockedInfoSubtitle: String? = null,
) : Parcelable
