/*
 * Gson model of a KYC failure: a message and an image URL.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.model

import com.google.gson.annotations.SerializedName

data class FailureReason(
    @SerializedName("message")
    val message: String,
    @SerializedName("imageUrl")
    val imageUrl: String
)
