/*
 * Holds two nullable doubles; it is serializable and, through @Parcelize, Parcelable, so it can
 * travel in Android bundles.
 */
package com.cydeno.corelib.engine.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PrizeUptoData(
    val primaryValue: Double?,
    val secondaryValue: Double?,
) : Parcelable
