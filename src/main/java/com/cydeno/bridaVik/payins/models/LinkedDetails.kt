/*
 * Carries a linked item's details through kotlinx serialization, Gson and Android parcels alike.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx decoding accepts input missing any field.
 */
@Serializable
@Parcelize
data class LinkedDetails(
    @SerializedName("externalId")
    val externalId: String?=null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("checkBoxSelected")
    val checkBoxSelected: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
) : Parcelable
