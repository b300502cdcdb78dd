/*
 * Serializer for ZoTvType built from every enum entry, with UNSUPPORTED supplied as its default
 * value.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object  ZoTvTypeSerializer : SerializableEnumIntDefaultValueSerializer<ZoTvType>(
    enumValues = ZoTvType.entries.toTypedArray(),
    defaultValue = ZoTvType.UNSUPPORTED
)
