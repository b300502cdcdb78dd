package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class WalletAlert(
    val text: String,
    val boldTexts: List<String>? = null,
    val iconUrl: String? = null,
)
