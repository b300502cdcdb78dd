/*
 * Call-to-action title with an optional deep link, both kotlinx-serializable and
 * Android-parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EmptyListCtaData(val title: String, val deepLink: String? = null) : Parcelable
