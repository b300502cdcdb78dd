/*
 * Describes a game to resume, read from Gson keys and passed as a Parcelable, and builds the deep
 * link that launches it.
 */
package com.cydeno.baazi.remote.data

import android.net.Uri
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cydeno.corelib.Utils

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.encodeToString

@Parcelize
data class ResumeUnityModel(
    @SerializedName("GAME_IMG_URL")
    val imageUrl: String?,

    @SerializedName("DEEP_LINK")
    val deepLink: String?,
    @SerializedName("NAME")
    val gameName: String?,
    @SerializedName("GAME_ID")
    val gameId: Int,
    @SerializedName("BOOT_AMOUNT")
    private val bootAmount: Double,
    @SerializedName("gameConfig")
    private val gameConfig: GameConfig?,
) : Parcelable {
    /** The game's icon: its image url. */
    val gameIconUrl: String? get() = imageUrl

    /**
     * Returns null without a deep link, the link unchanged without a config, and otherwise the
     * link with the config attached.
     */
    fun buildDeepLinkWithConfig(): String? {
        if (deepLink == null) return null
        if (gameConfig == null) return deepLink

        val uri = Uri.parse(deepLink)
        // The config is serialized to JSON with kotlinx, percent-encoded, and appended as the
        // "deeplinkData" query parameter.
        val jsonString = Utils.selectJson(false, false).encodeToString<GameConfig>(gameConfig)
        return uri.buildUpon().appendQueryParameter("deeplinkData", Uri.encode(jsonString))
            .build().toString()
    }
}
