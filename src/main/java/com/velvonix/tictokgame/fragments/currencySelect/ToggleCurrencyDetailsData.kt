/*
 * Gson-mapped currency option whose currentCurrency flag is a var, so it can change after parsing.
 */
package com.velvonix.tictokgame.fragments.currencySelect

import com.google.gson.annotations.SerializedName

data class ToggleCurrencyDetailsData(
    @SerializedName("currentCurrency") var currentCurrency: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("currencyIso") val currencyIso: String,
)
