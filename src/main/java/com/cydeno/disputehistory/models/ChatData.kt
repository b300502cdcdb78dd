/*
 * One serializable page of chat messages; nextPageURL defaults null, so input without it decodes.
 */
package com.cydeno.disputehistory.models

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class ChatData(
    val messages: ArrayList<Chat>,
    val nextPageURL: String? = null
)
