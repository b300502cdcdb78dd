/*
 * Serializable response holding a title and a list of Expert entries.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class ZoSearchResponse(
    val title: String,
    val data: List<Expert>
)
