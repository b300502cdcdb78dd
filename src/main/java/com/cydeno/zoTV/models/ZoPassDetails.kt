/*
 * Holds an enabled flag and optional buy and available sections; both default to null when the
 * serialized input omits them.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ZoPassDetails (
    val isEnabled:Boolean,
    val buyZoPass: BuyZoPass? = null ,
    val availableZoPass: AvailableZoPass? = null
): Parcelable
