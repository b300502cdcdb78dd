/*
 * Carries an amount with a description, plus an optional title and subtitle.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both Parcelable and serializable; title and subtitle default to null when omitted.
 */
@Parcelize
@Serializable
data class AnimationData(
    val amount: Double,
    val description: String,
    val title: String? = null,
    val subtitle: String? = null
) : Parcelable
