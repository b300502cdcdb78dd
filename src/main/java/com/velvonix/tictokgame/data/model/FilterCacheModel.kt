/*
 * Bundles cached filter groups with a list of gradient colour strings, in a form that Gson,
 * kotlinx serialization and parcels can carry.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * filterList defaults to null, but filterGradient has no default and must be passed to the
 * constructor; themeColors returns that same list object.
 */
@Serializable
@Parcelize
data class FilterCacheModel(
    @SerializedName("filterList")
    val filterList: ArrayList<FilterDataList>? = null,
    @SerializedName("filterGradient") val filterGradient: ArrayList<String>
) : Parcelable {
    /** The filter sheet's theme colours: the cached filter gradient. */
    val themeColors: ArrayList<String> get() = filterGradient
}
