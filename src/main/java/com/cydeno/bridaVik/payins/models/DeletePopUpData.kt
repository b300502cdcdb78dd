/*
 * Holds the header, title and description text of a delete pop-up, passable between Android
 * components as a Parcelable.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, and kotlinx uses the property names, which are the same
 * three keys.
 */
@Serializable
@Parcelize
data class DeletePopUpData(
	@SerializedName("header")val header : String,
	@SerializedName("title")val title : String,
	@SerializedName("description")val description : String
): Parcelable
