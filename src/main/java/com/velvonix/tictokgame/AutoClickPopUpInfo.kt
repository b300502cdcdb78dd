/*
 * Pairs a deep link with blocker dialog info, and can be read through Gson, kotlinx serialization
 * or Parcelable.
 */
package com.velvonix.tictokgame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AutoClickPopUpInfo(
    @SerializedName("deepLink")
    val deepLink: String,
    @SerializedName("dialogInfo")
    val dialogInfo: BlockerDialogInfo,
):Parcelable
