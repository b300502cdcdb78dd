/*
 * Models one titled group of filters, with a flag for whether several may be chosen and the list
 * of Filter entries, read from JSON keys title, multipleSelection and filter and passable between
 * Android components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only id is non-null; id is transient, so Gson neither reads nor writes it.
 */
@Serializable
@Parcelize
data class FilterDataList(

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("multipleSelection")
    var isMultiSelection: Boolean? = false,
    @SerializedName("filter")
    var filter: ArrayList<Filter>? = null,
    @Transient
    var id: String = ""
) : Parcelable {
    /** Whether more than one filter of this list may be chosen (multipleSelection). */
    val multiSelection: Boolean? get() = isMultiSelection
}
