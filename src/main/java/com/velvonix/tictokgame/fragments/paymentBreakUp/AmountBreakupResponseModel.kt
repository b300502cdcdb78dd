/*
 * Holds the amountSplit list, readable by Gson and kotlinx.serialization under the same key.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class AmountBreakupResponseModel(
    @SerializedName("amountSplit") val amountSplit: List<AmountBreakupNewResponseItem>
)
