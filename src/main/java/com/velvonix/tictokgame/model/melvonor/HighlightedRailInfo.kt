/*
 * Holds a rail's highlight flags, Lottie title icon and highlighted text. Gson and
 * kotlinx.serialization both read them from JSON under the same keys, and the class travels
 * between Android components as a Parcelable. The fields are private and are exposed read-only
 * through the getter functions below.
 */
package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@KotlinXMigrationFeature(names = ["BaaziList"])
data class HighlightedRailInfo(
    @SerializedName("isHighlighted")
    @SerialName("isHighlighted")
    private var isChamferHighlighted: Boolean = false,

    @SerializedName("isTitleHighlighted")
    @SerialName("isTitleHighlighted")
    private var isTitleHighlighted: Boolean = false,

    @SerializedName("titleLottieIcon")
    @SerialName("titleLottieIcon")
    private var lottieTitleIcon: String? = null,

    @SerializedName("highlightedText")
    @SerialName("highlightedText")
    private var highlightedText: String? = null

) : Parcelable {

    fun isHighlighted(): Boolean {
        return isChamferHighlighted
    }

    fun isTitleHighlighted(): Boolean {
        return isTitleHighlighted
    }

    fun getLottieTitleIcon(): String? {
        return lottieTitleIcon
    }

    fun getHighlightedText(): String? {
        return highlightedText
    }
}
