/*
 * Holds optional details for unread, read and pinned notifications, each of which may be null; the
 * class serializes with kotlinx and can be passed between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class NotificationCategory(
    val unread: CategoryDetails?,
    val read: CategoryDetails?,
    val pinned: CategoryDetails?,
) : Parcelable
