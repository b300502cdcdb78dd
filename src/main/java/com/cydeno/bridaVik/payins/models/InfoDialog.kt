package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class InfoDialog(
    val title: String,
    val subtitle: String? = null,
    val ctaList: List<InfoDialogCta> = emptyList(),
)

@Serializable
data class InfoDialogCta(
    val text: String,
    val buttonType: Int,
    val url: String? = null,
    val iconUrl: String? = null,
)
