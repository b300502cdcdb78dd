/*
 * Holds a login request id with a name, profile picture and mobile; it is both
 * kotlinx-serializable and Parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IntelligentLoginMetadata(
    val intelligentRequestId: String,
    val name: String,
    val profilePic: String,
    val mobile: String
) : Parcelable
