/*
 * Wraps a single synopsis string so it can be parceled and serialized.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Synopsis(
    val synopsisText: String
) : Parcelable
