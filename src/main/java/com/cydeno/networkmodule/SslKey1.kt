/*
 * Pairs two strings in one value that can be serialized and passed between Android components as a
 * Parcelable.
 */
package com.cydeno.networkmodule

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SslKey1(
    val appK1: String,
    val appSignK1: String
) : Parcelable
