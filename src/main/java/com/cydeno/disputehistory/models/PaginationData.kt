/*
 * Nests a NextPageUrl under paginationData, which has no default, so decoding requires it.
 */
package com.cydeno.disputehistory.models

import kotlinx.serialization.Serializable

@Serializable
data class PaginationData(
    val paginationData : NextPageUrl
)
