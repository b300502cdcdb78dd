package com.velvonix.tictokgame.fcm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable for decoding and Parcelable for bundles; either field may be null.
 */
@Serializable
@Parcelize
data class FPNotificationData(
    val fpRequestorId: String?,
    val fpTag: String?
) : Parcelable {
    /** The requestor id of the request (fpRequestorId). */
    val requestorId: String? get() = fpRequestorId
}
