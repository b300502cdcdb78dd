package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * bgImg and threeDots may be absent; profile, help and transaction are required.
 */
@Serializable
data class Header(
    val bgImg: String? = null,
    val profile: Profile,
    val help: Help,
    val transaction: Transaction,
    val threeDots: List<ThreeDotItem>? = null,
)
