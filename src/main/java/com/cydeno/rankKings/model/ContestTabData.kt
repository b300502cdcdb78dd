/*
 * Serializable record pairing a tab's display name with its contest id.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class ContestTabData(
    val tabName: String,
    val contestId: Int
)
