/*
 * Gson-mapped authorization result that adds a token, redirect URL and session id to
 * BaseErrorModel.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

/**
 * isScreenShotEnabled takes its value from the enableScreenRecording key.
 */
data class ThirdPartyGameAuthResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("redirectURL")
    val redirectUrl: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("enableScreenRecording")
    val isScreenShotEnabled: Boolean,
) : BaseErrorModel() {
}
