/*
 * A badge that can be serialized and parcelled, pairing a title with an icon string.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TrustBadge(
    val title: String,
    val icon: String
) : Parcelable
