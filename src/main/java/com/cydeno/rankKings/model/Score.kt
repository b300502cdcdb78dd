/*
 * Score entry with an optional value (null when omitted), icon, gradient strings and fade flag;
 * kotlinx-serializable and Parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Score(
    val value: Int? = null,
    val icon: String,
    val bgGradient: List<String>,
    val fadeOut: Boolean
) : Parcelable
