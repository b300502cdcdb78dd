/*
 * Serializable payout method record with title, optional icon, priority and modes.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.Serializable

@Serializable
data class MethodInfo(
    val title: String,
    val iconUrl: String? = null,
    val priority: Int,
    val modeInfo: List<WdMode>
)
