/*
 * Carries four optional profile display strings, each defaulting to null. The class can be
 * serialized through Gson or kotlinx.serialization, and it also implements java.io.Serializable.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileDisplayData(
   @SerializedName("icon") val icon: String? = null,
   @SerializedName("deeplink") val deeplink: String? = null,
   @SerializedName("profileUrl") val profileUrl: String? = null,
   @SerializedName("initials") val initials: String? = null,
) : java.io.Serializable
