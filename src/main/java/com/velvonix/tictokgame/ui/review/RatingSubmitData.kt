/*
 * Carries the rating value and optional comments, serialized by Gson under uppercase keys.
 */
package com.velvonix.tictokgame.ui.review

import com.google.gson.annotations.SerializedName

data class RatingSubmitData(
    @SerializedName("RATING_GIVEN") val ratingGiven: Float,
    @SerializedName("COMMENTS") val comments: String ?= null,
)
