/*
 * One titled row of a redemption summary, which can be passed in a Parcel and decoded with
 * kotlinx.serialization.
 */
package com.velvonix.tictokgame.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys are value and isValueBold, and both bold flags default to false when
 * omitted.
 */
@Parcelize
@Serializable
data class RedeemSummaryData(
    val title: String,
    val isTitleBold: Boolean = false,
    @SerialName("value")
    val transactionDescription: String,
    @SerialName("isValueBold")
    val isTransactionBold: Boolean = false
) : Parcelable
