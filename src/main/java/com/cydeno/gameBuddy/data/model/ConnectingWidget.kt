/*
 * Widget state for a buddy connection that is still pending; it can be encoded as JSON and passed
 * between Android components as a Parcelable.
 */
package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The requestId property is read from and written to the JSON key sessionId, and it may be null.
 */
@Serializable
@Parcelize
internal data class ConnectingWidget(
    val message: String,
    @SerialName("sessionId")
    val requestId: String?,
    val requestedBuddyId: RequestedBuddyId
) : BuddyWidgetState(), Parcelable
