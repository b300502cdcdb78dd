/*
 * Serializable tag record whose created and updated timestamps are kept as plain strings.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class TrailerTagData(
    val isActive: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val id: Int,
    val tagName: String
)
