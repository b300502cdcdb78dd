/*
 * Serializes lists of content items by passing every call to a list serializer built around
 * ContentItemSerializer, so each element's concrete class is chosen from its own JSON type field.
 */
package com.velvonix.tictokgame.engagementNudge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ContentItemListSerializer : KSerializer<List<ContentItem>> {
    private val itemListSerializer: KSerializer<List<ContentItem>> =
        ListSerializer(ContentItemSerializer)

    /**
     * Reusing the inner descriptor makes this serializer describe itself exactly as a plain list
     * of content items.
     */
    override val descriptor: SerialDescriptor = itemListSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<ContentItem> {
        return decoder.decodeSerializableValue(itemListSerializer)
    }

    override fun serialize(encoder: Encoder, value: List<ContentItem>) {
        itemListSerializer.serialize(encoder, value)
    }
}
