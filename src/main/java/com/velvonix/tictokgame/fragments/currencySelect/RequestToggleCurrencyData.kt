/*
 * Body of the currency change request, serialized by Gson under these exact field names.
 */
package com.velvonix.tictokgame.fragments.currencySelect

import com.google.gson.annotations.SerializedName

data class RequestToggleCurrencyData(
    @SerializedName("currencyIso")
    val currencyIso : String,
    @SerializedName("togglePoint")
    val togglePoint : String
)
