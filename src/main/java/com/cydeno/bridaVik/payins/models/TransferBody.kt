/*
 * Holds one Double amount that Gson maps to the JSON key amount.
 */
package com.cydeno.bridaVik.payins.models

import com.google.gson.annotations.SerializedName

data class TransferBody(
    @SerializedName("amount") val amount: Double
)
