/*
 * Feedback submission body; Kotlin callers cannot read the private fields back, but Gson
 * serializes each under its annotated key.
 */
package com.velvonix.tictokgame.ui.transaction.model.data

import com.google.gson.annotations.SerializedName

data class SubmitFeedbackRequest(
    @SerializedName("category")
    private val category: String,
    @SerializedName("reason")
    private val reason: String,
    @SerializedName("userFeedback")
    private val userFeedback: String,
    @SerializedName("additionalInfo")
    private val additionalInfo: String,
)
