/*
 * Holds a notification's required message and integer type, plus an optional image URL, title and
 * call-to-action.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * It carries annotations for Parcelable, kotlinx serialization and Gson, and the three optional
 * fields default to null when absent.
 */
@Parcelize
@Serializable
data class NotifyDetail(
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cta")
    val cta: NotifyDetailCta? = null
) : Parcelable
