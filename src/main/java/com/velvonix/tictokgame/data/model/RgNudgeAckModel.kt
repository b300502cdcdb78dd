/*
 * Pairs a nudge item id with a CTA id, both under Gson keys.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

data class RgNudgeAckModel(
    @SerializedName("nudgeItemId") val nudgeItemId: String,
    @SerializedName("ctaId") val ctaId: String
)
