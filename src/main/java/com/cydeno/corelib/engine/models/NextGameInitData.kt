/*
 * Carries setup data for the next match and is both serializable and Parcelable, so it can be
 * passed between Android components; only prizeList may be missing on input, and it then defaults
 * to null.
 */
package com.cydeno.corelib.engine.models

import android.os.Parcelable
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.PrizeList
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class NextGameInitData(
    val matchShortCode: String,
    val prizeUptoData: PrizeUptoData,
    val bootAmountData: BootAmountData,
    val maxPlayerCount: Int,
    val prizeList: List<PrizeList>? = null
) : Parcelable
