/*
 * Parcelable model read from upper-case keys by both Gson and kotlinx. It holds a format type, an
 * allowed entry fee that defaults to -1.0, and optional dialog data.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class BlockFormatInfoBasedOnGeo : Parcelable {
	@SerializedName("FORMAT_TYPE")@SerialName("FORMAT_TYPE")
	val formatType: Int = 0
	@SerializedName("ALLOWED_ENTRY_FEE")@SerialName("ALLOWED_ENTRY_FEE")
	val allowedEntryFee: Double = -1.0
	@SerializedName("DIALOG_DATA")@SerialName("DIALOG_DATA")
	val dialogDataModel: DialogDataModel? = null
}
