package com.velvonix.tictokgame.model.chatRoom

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValueSerializer

// Falls back to UNKNOWN for unrecognised error types.
object ChatMessageErrorSerializer : SerializableEnumDefaultValueSerializer<ChatMessageError>(
    ChatMessageError.values(),
    ChatMessageError.UNKNOWN
)
