/*
 * Groups a category name with its reason list; Gson fills it from the annotated keys, and
 * Parcelize makes it parcelable.
 */
package com.velvonix.tictokgame.ui.transaction.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryWiseData(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("reasonData")
    val reasonData: ArrayList<ReasonData>
) : Parcelable
