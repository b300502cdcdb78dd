/*
 * Pairs a title string with a Mission, decoded through kotlinx.serialization.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.commonDataModels.Mission
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when data is absent; only title falls back to an empty string.
 */
@Serializable
data class ProfileStreaks (
   @SerialName("title")
   val title : String="",
   @SerialName("data")
   val data : Mission
       )
