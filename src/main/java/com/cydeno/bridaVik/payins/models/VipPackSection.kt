package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class VipPackSection(
    val title: TextObject,
    val titleImageUrl: String? = null,
    val productId: String? = null,
    val subtitleFormat: String? = null,
    val accentColor: String? = null,
    val packs: List<VipPack>
)
