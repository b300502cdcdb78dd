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
    val logoUrl: String? = null,
) {
    // The wallet screens read these fields under these names.
    val backgroundUrl: String? get() = bgImg
    val threeDotItems: List<ThreeDotItem>? get() = threeDots
}
