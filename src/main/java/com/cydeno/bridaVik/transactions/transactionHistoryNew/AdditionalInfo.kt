package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Footer of a transaction row: buttonType is an AdditionalInfoButtonType id.
 */
@Keep
@Serializable
data class AdditionalInfo(
    val buttonType: Int? = null,
    val dropDownData: DropDownData? = null
)
