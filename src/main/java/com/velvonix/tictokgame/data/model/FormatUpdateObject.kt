/*
 * Carries a format id, its contest ids and an update-needed flag; Gson field names and kotlinx
 * serialization both map it from JSON, and Parcelize lets Android pass it through bundles and
 * intents.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
data class FormatUpdateObject(
    @SerializedName("formatId")
    val formatId: Int,

    @SerializedName("contestIds")
    val contestIds: List<Int>,

    @SerializedName("isUpdateNeeded")
    val isUpdateNeeded: Boolean
) : Parcelable
