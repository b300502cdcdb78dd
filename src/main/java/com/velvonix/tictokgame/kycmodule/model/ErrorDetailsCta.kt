/*
 * Describes one action button on an error screen, read from explicitly named JSON keys and
 * parcelable.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The raw type integer is mapped to SKIP or CANCEL by ErrorDetailsCtaType.fromType. skipInfo and
 * userDocument default to null when absent.
 */
@Serializable
@Parcelize
data class ErrorDetailsCta(
    @SerialName("type") val type: Int,
    @SerialName("title") val title: String,
    @SerialName("isPrimary") val isPrimary: Boolean,
    @SerialName("skipInfo") val skipInfo: SkipInfo? = null,
    @SerialName("userDocument") val userDocument: String? = null
) : Parcelable
