package com.cydeno.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx.serialization can read this; every property name equals its SerializedName
 * key.
 */
@Serializable
@Parcelize
data class BootAmountData(
    @SerializedName("bootAmount") var bootAmount: Double,
    @SerializedName("isPrimaryCurrency") var isPrimaryCurrency: Boolean = true,
    @SerializedName("bootAmountInString") val bootAmountInString: String? = null
) : Parcelable
