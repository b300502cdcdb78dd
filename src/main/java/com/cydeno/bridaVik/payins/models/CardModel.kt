/*
 * Holds one saved payment card with JSON field names for Gson and kotlinx serialization, and lets
 * it be passed between Android components as a Parcelable. The three mutable properties at the end
 * carry per-card screen state and are left out of kotlinx serialization.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * With kotlinx, only cardIsin and authType may be missing from the input because they default to
 * null; the transient fields need defaults in order to be skipped.
 */
@Serializable
@Parcelize
data class CardModel(
    @SerializedName("token")
    val token: String,
    @SerializedName("lastFourDigits")

    val lastFourDigits: String,
    @SerializedName("cardIsin")

    val cardIsin: String? = null,
    @SerializedName("type")

    val type: String,
    @SerializedName("brand")

    val brand: String,
    @SerializedName("isExpired")

    val isExpired: Boolean,
    @SerializedName("cvvRequired")
    val cvvRequired: Boolean,
    @SerializedName("authType")
    val authType: String? = null,
    @SerializedName("nameOnCard")
    val nameOnCard: String,
    @SerializedName("expiryMonth")
    val expiryMonth: String,
    @SerializedName("expiryYear")
    val expiryYear: String,
    @Transient
    var cvvNumber: String = "",
    @kotlinx.serialization.Transient
    var cardShowLoader: Boolean = false,

    @kotlinx.serialization.Transient
    var cardTokenize: Boolean = false,


    ) : Parcelable
