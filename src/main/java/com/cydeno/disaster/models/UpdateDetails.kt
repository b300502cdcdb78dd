/*
 * Mutable icon URL and description pair, both defaulting to empty, serializable and parcelable.
 */
package com.cydeno.disaster.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UpdateDetails(
        var iconUrl: String = "",
        var description: String = ""
) :
        Parcelable
