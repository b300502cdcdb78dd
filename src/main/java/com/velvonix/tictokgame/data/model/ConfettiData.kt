package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx map keys text1 to text4 onto these names; each defaults to empty, so
 * absent keys still decode.
 */
@KotlinXMigrationFeature(["WorldWar"])
@Serializable
@Parcelize
data class ConfettiData(
    @SerializedName("text1") @SerialName("text1") val header: String = "",
    @SerializedName("text2") @SerialName("text2") val msg: String = "",
    @SerializedName("text3") @SerialName("text3") val description: String = "",
    @SerializedName("text4") @SerialName("text4") val ctaText: String = ""

) : Parcelable {
    /** The first line (text1), shown as the dialog's heading. */
    val heading: String get() = header

    /** The second line (text2), shown as the dialog's title. */
    val title: String get() = msg
}
