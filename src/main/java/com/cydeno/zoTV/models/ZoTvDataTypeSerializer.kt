/*
 * Plugs every ZoTvDataType entry into the shared integer-enum serializer, with UNSUPPORTED as its
 * default.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object ZoTvDataTypeSerializer : SerializableEnumIntDefaultValueSerializer<ZoTvDataType>(
    ZoTvDataType.entries.toTypedArray(),
    ZoTvDataType.UNSUPPORTED
)
