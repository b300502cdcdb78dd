/*
 * Serializable rank entry; both rank text fields are optional and default to null.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class Winners(
    val rank: Int,
    val winAmountInfo: WinAmountInfo,
    val rankInfo: String? = null,
    val rankInfoTitle: String? = null
)
