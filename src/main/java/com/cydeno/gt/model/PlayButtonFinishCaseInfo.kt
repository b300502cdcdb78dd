/*
 * Describes a play button's label, numeric id and deep link; any field missing from the payload
 * falls back to an empty string or zero.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
@Keep
@Parcelize
data class PlayButtonFinishCaseInfo(
    @SerializedName("playBtnText") val playBtnText: String = "",
    @SerializedName("playBtnId") val playBtnId: Int = 0,
    @SerializedName("playBtnDeepLink") val playBtnDeepLink: String = "",
) : Parcelable
