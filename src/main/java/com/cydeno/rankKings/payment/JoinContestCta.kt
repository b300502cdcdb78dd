/*
 * Describes a serializable call-to-action. Input JSON must contain id, title and isPrimary, since
 * they have no defaults.
 */
package com.cydeno.rankKings.payment

import kotlinx.serialization.Serializable

@Serializable
data class JoinContestCta(
    val id: Int,
    val title: String,
    val eventTitle: String? = null,
    val data: String? = null,
    val imageUrl: String? = null,
    val isPrimary: Boolean,
)
