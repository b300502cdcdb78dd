package com.velvonix.tictokgame.zoPlay.search.models

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValueSerializer

/**
 * Custom ActionTypeSerializer that extends SerializableEnumDefaultValueSerializer
 */
object ActionTypeSerializer : SerializableEnumDefaultValueSerializer<VerticalType>(
    VerticalType.entries.toTypedArray(),
    VerticalType.UNSUPPORTED
)
