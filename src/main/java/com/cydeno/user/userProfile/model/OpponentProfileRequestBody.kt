/*
 * Request body that names the opponent through opponentRegId, with optional JSON metadata, and can
 * be passed between Android components as a Parcelable.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.utils.CustomJsonObjectParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class OpponentProfileRequestBody(

    @SerializedName("opponentRegId")
    private val regId: String = "",

    @SerializedName("metadata")
    private var metaData: @WriteWith<CustomJsonObjectParceler>() JsonObject? = null
) : Parcelable
