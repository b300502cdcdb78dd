/*
 * Serializable chat message record with its sender type, creation timestamp and text.
 */
package com.cydeno.disputehistory.models

import kotlinx.serialization.Serializable

@Serializable
data class Chat(
    val senderType : String,
    val createdAt: Long,
    val message: String)
