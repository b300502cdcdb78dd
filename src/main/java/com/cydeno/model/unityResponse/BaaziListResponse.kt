/*
 * Holds the decoded games array of a list response.
 */
package com.cydeno.model.unityResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing games key leaves list null, not empty.
 */
@Parcelize
data class BaaziListResponse(
    @SerializedName("games")
    private val list: List<BaaziList>?
)  : Parcelable
