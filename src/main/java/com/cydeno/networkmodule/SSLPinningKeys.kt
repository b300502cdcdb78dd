/*
 * Carries two app keys and is both serializable and Parcelable for passing between Android
 * components.
 */
package com.cydeno.networkmodule

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SSLPinningKeys(
        val appKey1: SslKey1,
        val appKey2: SslKey2
) : Parcelable
