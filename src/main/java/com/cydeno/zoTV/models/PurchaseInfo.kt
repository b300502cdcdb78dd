/*
 * Carries one purchase option as a required integer type plus optional display fields, readable
 * from JSON and passable through an Android Parcel.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PurchaseInfo (
    val type: Int,
    @SerialName("text") val displayText:String? =null,
    val icon:String? =null,
    val actualPrice:Double? =null,
    val isClickable:Boolean? =null,
):Parcelable {
    /** The display text (the JSON "text" field). */
    val text: String? get() = displayText
}
