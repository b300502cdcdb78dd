/*
 * Serializes lists of mixed tournament cards by wrapping a list serializer around the
 * content-based polymorphic card serializer. Each element is decoded according to its own type
 * field, and encoding simply delegates to that same list serializer.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

object ArenaCardItemListSerializer : KSerializer<List<ArenaCardItem>> {
    private val listSerializer = ListSerializer(ArenaCardItemPolymorphicSerializer)

    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<ArenaCardItem> {
        // Decoding is limited to JSON because the element serializer reads JSON content, so any
        // other decoder fails at once with SerializationException.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This serializer only works with JSON")
        return jsonDecoder.decodeSerializableValue(listSerializer)
    }

    override fun serialize(encoder: Encoder, value: List<ArenaCardItem>) {
        listSerializer.serialize(encoder, value)
    }
}
