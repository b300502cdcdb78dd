/*
 * Carries an optional prize image and button string; both default to null when absent, and
 * Parcelize lets it pass between Android components.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TopPrizeData(
    val prizeImage : String? = null,
    val prizeButton : String? = null

) : Parcelable
