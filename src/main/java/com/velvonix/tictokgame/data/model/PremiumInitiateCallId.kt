/*
 * Wraps one private query payload string, which Gson writes under the queryPayload key.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

data class PremiumInitiateCallId(
   @SerializedName("queryPayload")
   private var queryPayload: String,
)
