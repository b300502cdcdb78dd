/*
 * Serializer for MetadataType, built from every MetadataType constant and NONE as its second
 * argument.
 */
package com.velvonix.tictokgame.model.chatRoom

import com.velvonix.tictokgame.utils.SerializableEnumDefaultValueSerializer

object MetadataTypeSerializer : SerializableEnumDefaultValueSerializer<MetadataType>(
    MetadataType.values(),
    MetadataType.NONE
)
