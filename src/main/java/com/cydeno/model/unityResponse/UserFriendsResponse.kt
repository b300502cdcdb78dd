package com.cydeno.model.unityResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON keys cydenoId, profilePic and phoneNumber fill userId, profileUrl and mobileNumber; userId
 * defaults to an empty string, the others to null.
 */
@Parcelize
data class UserFriendsResponse(
        @SerializedName("cydenoId")
        private var userId: String = "",
        @SerializedName("name")
        private var name: String? = null,
        @SerializedName("profilePic")
        private var profileUrl: String? = null,
        @SerializedName("city")
        private var city: String? = null,
        @SerializedName("phoneNumber")
        private var mobileNumber: String? = null,
        ) : Parcelable
