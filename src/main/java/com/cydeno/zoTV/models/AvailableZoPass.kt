package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The pass the user holds, as the profile tab's pass card shows it: the card's artwork and the
 * colours of its gradient border, the pass icon and title with its membership status, and one
 * label/value line (for example the validity). Only status is required.
 */
@Parcelize
@Serializable
data class AvailableZoPass(
    val title: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val startColors: List<String> = emptyList(),
    val endColors: List<String> = emptyList(),
    val status: Status,
    val label: String? = null,
    val value: String? = null,
    val deepLink: String = ""
) : Parcelable
