/*
 * One selectable reason, filled by Gson from the annotated keys and parcelable; its flags and
 * leading text are only carried here.
 */
package com.velvonix.tictokgame.ui.transaction.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReasonData(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("isTbVisible")
    val isTbVisible: Boolean,
    @SerializedName("isCompulsory")
    val isCompulsory: Boolean,
    @SerializedName("leadingText")
    val leadingText: String
) : Parcelable
