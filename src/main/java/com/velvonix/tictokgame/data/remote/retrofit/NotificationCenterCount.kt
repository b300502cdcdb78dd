/*
 * Wraps an unseen notification count that is decoded from JSON and parcelable, defaulting to 0
 * when absent.
 */
package com.velvonix.tictokgame.data.remote.retrofit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class NotificationCenterCount(
    val unseenCount: Int = 0,
) : Parcelable
