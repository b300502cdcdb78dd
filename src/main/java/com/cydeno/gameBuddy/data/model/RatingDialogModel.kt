/*
 * Carries a user's name, picture URL and call id to a rating dialog; it is parcelable, and
 * serialization reads and writes the id under the key callId.
 */
package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RatingDialogModel(
    val userName: String,
    val userImageUrl: String,
    @SerialName("callId")
    val callid: String,
    ) : Parcelable
