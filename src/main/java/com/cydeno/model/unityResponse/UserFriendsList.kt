/*
 * Wraps the JSON friends array as a list of UserFriendsResponse, empty when the key is absent.
 */
package com.cydeno.model.unityResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFriendsList(
        @SerializedName("friends")
        private val friendsList: List<UserFriendsResponse> = emptyList(),

) : Parcelable
