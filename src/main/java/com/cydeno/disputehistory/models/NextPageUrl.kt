/*
 * Holds an optional next-page URL; a missing field decodes as null.
 */
package com.cydeno.disputehistory.models

import kotlinx.serialization.Serializable

@Serializable
data class NextPageUrl(
    val nextPageURL: String? = null
)
