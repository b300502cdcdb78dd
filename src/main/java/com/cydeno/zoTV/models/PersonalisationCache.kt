/*
 * Pairs a snapshot id with a Long timestamp; both fields are required when decoding.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class PersonalisationCache(
    val snapshotId: String,
    val timestamp: Long
)
