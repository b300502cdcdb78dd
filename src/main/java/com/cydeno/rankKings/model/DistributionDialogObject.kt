/*
 * Holds perfect-match and partial-match gem counts for a dialog, serializable and parcelable; both
 * counts are required when decoding, while each note defaults to null.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DistributionDialogObject(
    val perfectMatchGem: Int,
    val perfectMatchGemNote: String? = null,
    val partialMatchGem: Int,
    val partialMatchGemNote: String? = null
) : Parcelable
