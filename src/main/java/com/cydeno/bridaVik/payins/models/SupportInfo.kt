/*
 * Pairs an Int support type, which SupportType.fromType can map to an entry, with its data string.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class SupportInfo(
    val supportType: Int,
    val supportData: String,
)
