/*
 * Describes one past reward entry that can pass through Android parcels and kotlinx serialization
 * alike.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The last five fields default to null, so serialized input may leave them out.
 */
@Parcelize
@Serializable
data class PastRewardData(
    val type: Int,
    val icon: String,
    val title: String,
    val subTitle: String,
    val statusText: String? = null,
    val statusIcon: String? = null,
    val expireOn: Long? = null,
    val deeplink: String? = null,
    val ctaText: String? = null
) : Parcelable
