/*
 * Describes one dropdown option that is read from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable, along with the child form components nested under it.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DropDownData(
    val value: String,
    val text: String?=null,
    @SerialName("imageUrl")
    val iconUrl: String?=null,
    val isSelected: Boolean=false,
    val childField:List<FormComponents>
):Parcelable {
    /** Whether the option comes selected. */
    val defaultSelected: Boolean get() = isSelected
}
