/*
 * Picks the concrete card class for each JSON object by reading its integer type field before the
 * rest of the object is decoded.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ArenaCardItemPolymorphicSerializer : JsonContentPolymorphicSerializer<ArenaCardItem>(ArenaCardItem::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ArenaCardItem> {
        // If type is missing or is not an integer, this gives null and ends in the unknown-type
        // error, while an element that is not an object throws.
        val type = element.jsonObject["type"]?.jsonPrimitive?.intOrNull

        return when (type) {
            // Two tournament types decode to the same card class.
            TournamentType.MULTI_ENTRY_SPT.type, TournamentType.KNOCKOUT.type -> SPCard.serializer()
            TournamentType.SINGLE_ENTRY_SPT.type -> SSPCard.serializer()
            else -> throw SerializationException("Unknown tournament type: $type")
        }
    }
}
