/*
 * Empty-list message with text, a required image URL and an optional call-to-action that defaults
 * to null.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EmptyListMessage(
    val description: String,
    val ctaData: EmptyListCtaData? = null,
    val imageUrl: String
) : Parcelable
