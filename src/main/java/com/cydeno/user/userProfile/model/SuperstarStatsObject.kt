/*
 * Serializable named group holding an ordered list of SuperstarStatsItem rows.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class SuperstarStatsObject(
    val title: String,
    val items: List<SuperstarStatsItem>
)
