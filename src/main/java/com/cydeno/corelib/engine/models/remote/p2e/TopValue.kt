/*
 * Pairs a string key with a string value, serializable and parcelable for Android.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TopValue(
    val key: String,
    val value: String
) : Parcelable
