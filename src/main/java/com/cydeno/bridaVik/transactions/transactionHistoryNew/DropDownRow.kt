/*
 * Serializable row model with a required title and optional value and middle data, where the
 * middle data comes from the JSON key midText.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * showDottedLine is never serialized, so decoded rows always get false.
 */
@Keep
@Serializable
data class DropDownRow(
    val titleData: ValueData,
    val valueData: ValueData? = null,
    @SerialName("midText")
    val midData: ValueData? = null,
    @Transient
    val showDottedLine : Boolean = false,
)
