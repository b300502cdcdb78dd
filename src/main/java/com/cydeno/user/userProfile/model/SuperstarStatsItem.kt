/*
 * Serializable stat row: a title, its value text, and a mutable highlight flag.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class SuperstarStatsItem(
    val title: String,
    val value: String,
    var isHighlighted: Boolean,
)
