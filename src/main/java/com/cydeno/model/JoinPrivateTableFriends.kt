/*
 * Holds one player's name, cydenoId and profile picture, which is read from the profilePic key
 * into profileImage.
 */
package com.cydeno.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class JoinPrivateTableFriends(
    @SerializedName("profilePic") var profileImage: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("cydenoId") var cydenoId: String = "",
) : Parcelable
