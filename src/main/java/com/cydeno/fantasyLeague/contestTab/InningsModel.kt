/*
 * Holds one innings' score and overs text with its colour, both serializable and parcelable.
 */
package com.cydeno.fantasyleague.contestTab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InningsModel(
    val scoreTextColor: String? = null,
    val score: String? = null,
    val over: String? = null,
) : Parcelable
