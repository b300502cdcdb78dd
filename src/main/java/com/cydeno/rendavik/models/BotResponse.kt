/*
 * Models a bot reply for kotlinx.serialization JSON encoding and decoding.
 */
package com.cydeno.rendavik.models

import com.velvonix.tictokgame.model.KeyValuePair
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every property has a default, so absent keys decode to null, or to an empty list for items.
 */
@Serializable
data class BotResponse(
    val botHeaders: BotHeaders? = null,
    val items: List<ChatItem> = emptyList(),
    val additionalInfo: JsonObject? = null,
    val freshChatInfo: String? = null,
    val freshChatAgentParams: List<KeyValuePair>? = null,
    val callingSupportData: CallingSupportData? = null,
    val clientAction: Int? = null
)
