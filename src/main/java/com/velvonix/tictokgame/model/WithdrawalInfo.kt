/*
 * Holds one withdrawal prompt read from JSON under Gson field names, with title, icon, text,
 * optional descriptions and a list of call-to-action entries, and can be passed between Android
 * components as a Parcelable or Java Serializable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields with a null default may be left out when built in Kotlin, but the cta list and
 * ctaArrangement must be supplied. Parcelize writes only these constructor properties, so any
 * state held by BaseErrorModel is not written to the Parcel.
 */
@Serializable
@Parcelize
data class WithdrawalInfo(
    @SerializedName("sourceEvent")
    val sourceEvent: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("titleColor")
    val titleColor: String? = null,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("primaryDescription")
    val primaryDescription: String? = null,
    @SerializedName("secondaryDescription")
    val secondaryDescription: String? = null,
    @SerializedName("cta")
    val cta: List<CtaDetail>,
    @SerializedName("isCrossEnabled")
    val isCrossEnabled: Boolean? = null,
    @SerializedName("ctaArrangement")
    val ctaArrangement: Int

): BaseErrorModel(), java.io.Serializable, Parcelable
