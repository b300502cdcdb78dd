/*
 * Wraps one RatingSubmitData under the RATING_SUBMIT key for the rating API call.
 */
package com.velvonix.tictokgame.ui.review

import com.google.gson.annotations.SerializedName

data class RatingSubmitRequest(@SerializedName("RATING_SUBMIT") val ratingSubmit: RatingSubmitData)
