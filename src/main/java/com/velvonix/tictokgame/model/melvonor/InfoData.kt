/*
 * Holds an info action's integer type code and optional link, read from JSON by Gson or
 * kotlinx.serialization.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class InfoData(
    @SerializedName("actionType")
    @SerialName("actionType")
    private val actionType: Int,

    @SerializedName("actionLink")
    @SerialName("actionLink")
    private val actionLink: String? = null,
)
