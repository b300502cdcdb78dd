/*
 * Carries one stat's name, id and text value, serializable and parcelable for Android.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Stats(
    val statName: String,
    val statId: Int,
    val statValue: String
) : Parcelable
