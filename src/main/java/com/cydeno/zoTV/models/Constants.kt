/*
 * Parcelable, JSON-serializable set of optional display strings.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object missing any key still decodes.
 */
@Parcelize
@Serializable
data class Constants(
    val unlockEpisodePageTitle: String? = null,
    val unlockEpisodeMessage: String? = null,
    val fyiMessage: String? = null,
    val fyiIcon: String? = null
) : Parcelable
