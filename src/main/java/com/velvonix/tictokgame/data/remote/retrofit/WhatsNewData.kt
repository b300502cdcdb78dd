/*
 * Carries header, description, ctaText and a list of WhatsNewUpdateData, which
 * kotlinx.serialization can decode and Android can pass as a Parcelable.
 */
package com.velvonix.tictokgame.data.remote.retrofit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * items is a getter without a backing field, so neither serialization nor Parcelize writes it.
 */
@Serializable
@Parcelize
class WhatsNewData(
    val header: String,
    val description: String,
    val ctaText: String,
    val listOfUpdates: List<WhatsNewUpdateData>,
) : Parcelable {
    /** The updates listed (listOfUpdates). */
    val items: List<WhatsNewUpdateData> get() = listOfUpdates
}
