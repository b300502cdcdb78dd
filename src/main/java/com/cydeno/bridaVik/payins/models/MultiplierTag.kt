/*
 * Carries an integer type and a Double threshold, usable with kotlinx.serialization and Android
 * Parcels.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MultiplierTag(val type: Int, val threshold: Double) : Parcelable
