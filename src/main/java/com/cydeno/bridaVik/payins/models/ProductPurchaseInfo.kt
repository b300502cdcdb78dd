package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.model.KeyValuePair
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be missing from the payload. additionalInfo is read from the JSON key
 * "additionalInfo".
 */
@Serializable
data class ProductPurchaseInfo(
    val type: Int,
    val title: String,
    val displayAmount: String,
    val bgColor: List<String>? = null,
    val textColor: String? = null,
    val icon: String? = null,
    val desc: KeyValuePair? = null,
    val descBgColor: List<String>? = null,
    @SerialName("additionalInfo")
    val additionalInfo: List<KeyValuePair>? = null
)
