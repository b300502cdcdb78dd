/*
 * Passes every ChatMessageType constant and NONE as the default to the shared enum serializer.
 */
package com.velvonix.tictokgame.model.chatRoom

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValueSerializer

object ChatMessageTypeSerializer : SerializableEnumDefaultValueSerializer<ChatMessageType>(ChatMessageType.values(), ChatMessageType.NONE)
