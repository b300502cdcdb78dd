/*
 * Holds a notification's message and integer type, plus optional imageUrl, title and cta. It can
 * be read by Gson or kotlinx.serialization and passed as a Parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, an absent imageUrl, title or cta decodes to null, but an absent
 * message or type fails.
 */
@Serializable
@Parcelize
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
    val cta: NotifyDetailCta? = null,
) : Parcelable
