/*
 * Serializable wrapper that holds one ChatData page under its data field.
 */
package com.cydeno.disputehistory.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatListModel(
    val data: ChatData
)
