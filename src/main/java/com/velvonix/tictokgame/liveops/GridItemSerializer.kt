/*
 * Turns one JSON object into the matching GridItem subtype, based on the object's "type" string.
 * deserialize reads the whole object as a JsonElement and pulls out the shared fields, failing
 * early when a required one is missing. It then picks a branch by type prefix and decodes "data"
 * with that branch's item-data serializer. For six of the types it also decodes
 * actionData.popupData through decodePopupData, using the same prefix checks. The object needs the
 * Json format and holds no state.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object GridItemSerializer : KSerializer<GridItem> {
    /**
     * The descriptor has only a name and no elements, because deserialize reads the raw
     * JsonElement instead of decoding field by field through this descriptor.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GridItem")

    // Decodes the optional popup data of an action, picking the popup type from the item type
    private fun decodePopupData(type: String, decoder: JsonDecoder, element: JsonElement?): PopupData? {
        // A missing key and an explicit JSON null both mean there is no popup. A type with none of
        // the six prefixes also yields null and does not throw.
        if (element == null || element is JsonNull) return null

        // The prefixes here must stay in step with the matching branches in deserialize, or an
        // item would get popup data of the wrong shape.
        return when {
            type.startsWith("FREE_TICKET") -> decoder.json.decodeFromJsonElement(TicketPopupData.serializer(), element)
            type.startsWith("DISCOUNT_COUPON") -> decoder.json.decodeFromJsonElement(DiscountPopupData.serializer(), element)
            type.startsWith("DEPOSIT_COUPON") -> decoder.json.decodeFromJsonElement(DepositPopupData.serializer(), element)
            type.startsWith("GAMEPLAY_MISSION") -> decoder.json.decodeFromJsonElement(GameplayMissionPopupData.serializer(), element)
            type.startsWith("MISSION_V2") -> decoder.json.decodeFromJsonElement(GamifiedMissionPopupData.serializer(), element)
            type.startsWith("FORTUNE_WHEEL_MISSION") -> decoder.json.decodeFromJsonElement(FortuneWheelMissionPopupData.serializer(), element)
            else -> null
        }
    }

    override fun deserialize(decoder: Decoder): GridItem {
        // Any non-JSON decoder fails here, because the rest of the method needs decodeJsonElement
        // and the Json instance it carries.
        val jsonDecoder = decoder as? JsonDecoder ?: throw IllegalStateException("Json only")
        // jsonObject throws if the top-level element is an array or a primitive, so a malformed
        // entry fails before any field is read.
        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject

        // The type is uppercased before matching and is stored uppercased in the item. For
        // example, "free_ticket_daily" becomes "FREE_TICKET_DAILY" and takes the FREE_TICKET
        // branch.
        val type = jsonObject["type"]?.jsonPrimitive?.content?.uppercase()
            ?: throw SerializationException("Missing 'type' field in GridItem")

        val coordinates = jsonObject["coordinates"]?.let { jsonDecoder.json.decodeFromJsonElement(Coordinates.serializer(), it) }
            ?: throw SerializationException("Missing 'coordinates' for GridItem type: $type")

        // jsonPrimitive throws if the value is an object or an array. A JSON null is a primitive
        // whose content is the text "null", so it passes this check.
        val id = jsonObject["id"]?.jsonPrimitive?.content ?: throw SerializationException("Missing 'id' for GridItem type: $type")
        val dataElement = jsonObject["data"] ?: throw SerializationException("Missing 'data' for GridItem type: $type")
        // Fields checked with the elvis operator are required, and each error message includes the
        // type to help locate the faulty entry. Description, deepLink and liveopsId below stay
        // nullable.
        val actionData = jsonObject["actionData"] ?: throw SerializationException("Missing 'actionData' for GridItem type: $type")
        // actionData must be a JSON object, because its own "type" and "deepLink" are read from
        // it.
        val actionDataObject = actionData.jsonObject
        val actionType = actionDataObject["type"]?.jsonPrimitive?.content
            ?: throw SerializationException("Missing action 'type' in GridItem: $type")
        val description = jsonObject["description"]?.jsonPrimitive?.content
        val actionDeepLink = actionDataObject["deepLink"]?.jsonPrimitive?.content
        val liveopsId = jsonObject["liveopsId"]?.jsonPrimitive?.content

        // Branches are tested in order and the first prefix match wins. A new prefix that begins
        // with an existing one must go above it, or it will be shadowed.
        return when {
            type.startsWith("FREE_TICKET") -> {
                val legacyPopupData = decodePopupData(type, jsonDecoder, actionDataObject["popupData"])
                val data = jsonDecoder.json.decodeFromJsonElement(TicketItemData.serializer(), dataElement)
                TicketGridItem(coordinates, type, id, description, data, PopupActionData(actionType, actionDeepLink, legacyPopupData), liveopsId)
            }
            type.startsWith("DISCOUNT_COUPON") -> {
                val legacyPopupData = decodePopupData(type, jsonDecoder, actionDataObject["popupData"])
                val data = jsonDecoder.json.decodeFromJsonElement(DiscountItemData.serializer(), dataElement)
                DiscountGridItem(coordinates, type, id, description, data, PopupActionData(actionType, actionDeepLink, legacyPopupData), liveopsId)
            }
            type.startsWith("DEPOSIT_COUPON") -> {
                val legacyPopupData = decodePopupData(type, jsonDecoder, actionDataObject["popupData"])
                val data = jsonDecoder.json.decodeFromJsonElement(DepositItemData.serializer(), dataElement)
                DepositGridItem(coordinates, type, id, description, data, PopupActionData(actionType, actionDeepLink, legacyPopupData), liveopsId)
            }
            type.startsWith("GAMEPLAY_MISSION") -> {
                val legacyPopupData = decodePopupData(type, jsonDecoder, actionDataObject["popupData"])
                val data = jsonDecoder.json.decodeFromJsonElement(GameplayMissionItemData.serializer(), dataElement)
                GameplayMissionGridItem(coordinates, type, id, description, data, PopupActionData(actionType, actionDeepLink, legacyPopupData), liveopsId)
            }
            type.startsWith("MISSION_V2") -> {
                val legacyPopupData = decodePopupData(type, jsonDecoder, actionDataObject["popupData"])
                val data = jsonDecoder.json.decodeFromJsonElement(GamifiedMissionItemData.serializer(), dataElement)
                // This constructor and both FortuneWheelGridItem constructors take liveopsId
                // fourth, while the other item types take it last.
                GamifiedMissionGridItem(
                    coordinates,
                    type,
                    id,
                    liveopsId,
                    description,
                    data,
                    PopupActionData(actionType, actionDeepLink, legacyPopupData)
                )
            }
            type.startsWith("FORTUNE_WHEEL_MISSION") -> {
                val legacyPopupData = decodePopupData(type, jsonDecoder, actionDataObject["popupData"])
                val data = jsonDecoder.json.decodeFromJsonElement(FortuneWheelItemData.serializer(), dataElement)
                FortuneWheelGridItem(
                    coordinates,
                    type,
                    id,
                    liveopsId,
                    description,
                    data,
                    PopupActionData(actionType, actionDeepLink, legacyPopupData)
                )
            }
            // This branch builds the same FortuneWheelGridItem as FORTUNE_WHEEL_MISSION but never
            // reads popupData, because decodePopupData has no FORTUNE_WHEEL_CARD case.
            type.startsWith("FORTUNE_WHEEL_CARD") -> {
                val data = jsonDecoder.json.decodeFromJsonElement(FortuneWheelItemData.serializer(), dataElement)
                FortuneWheelGridItem(
                    coordinates,
                    type,
                    id,
                    liveopsId,
                    description,
                    data,
                    PopupActionData(actionType, actionDeepLink)
                )
            }

            // The last three types build PopupActionData from only the action type and deep link,
            // so any popupData they carry is ignored.
            type.startsWith("LOYALTY_MISSION") -> {
                val data = jsonDecoder.json.decodeFromJsonElement(LoyaltyMissionItemData.serializer(), dataElement)
                LoyaltyMissionGridItem(coordinates, type, id, description, data, PopupActionData(actionType, actionDeepLink), liveopsId)
            }
            type.startsWith("GENERIC_ICON") -> {
                val data = jsonDecoder.json.decodeFromJsonElement(GenericItemData.serializer(), dataElement)
                GenericGridItem(coordinates, type, id, description, data, PopupActionData(actionType, actionDeepLink), liveopsId)
            }
            type.startsWith("LEADERBOARD") -> {
                val data = jsonDecoder.json.decodeFromJsonElement(LeaderboardItemData.serializer(), dataElement)
                LeaderboardGridItem(coordinates, type, id, description, data, PopupActionData(actionType, actionDeepLink), liveopsId)
            }

            else -> throw SerializationException("Unknown GridItem type: $type")
        }
    }

    /**
     * This serializer supports reading only, because encoding any GridItem through it throws
     * NotImplementedError.
     */
    override fun serialize(encoder: Encoder, value: GridItem) {
        throw NotImplementedError("Serialization not implemented")
    }
}
