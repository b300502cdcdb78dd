/*
 * Carries a start-call button's texts, serializable and parcelable.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only completeText is required; slashedText defaults to null.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class StartCallButtonData(
    val slashedText: String? = null,
    val completeText: String
) : Parcelable
