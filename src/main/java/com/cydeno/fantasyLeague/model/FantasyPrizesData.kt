/*
 * Carries prize buckets, read from the JSON key "prizes", plus an optional pool update that may be
 * absent.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FantasyPrizesData(
    @SerialName("prizes")
    val prizesData: ArrayList<BucketData>,
    val updatedPoolData: UpdatedPoolData? = null
)
