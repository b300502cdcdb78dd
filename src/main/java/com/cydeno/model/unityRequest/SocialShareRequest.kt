package com.cydeno.model.unityRequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cydeno.GameMode
import kotlinx.parcelize.Parcelize

/**
 * [SocialShareRequest] model class containing the JSON schema to share a message, deeplink and image
 * via a social app.
 */
@Parcelize
data class SocialShareRequest(
    @SerializedName("playMode")
    val playMode: Int = GameMode.PRIVATE_TABLE.mode,
    @SerializedName("action")
    val action: String = ShareAction.WHATSAPP.action,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("deeplink")
    val deeplink: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = ""
): Parcelable
