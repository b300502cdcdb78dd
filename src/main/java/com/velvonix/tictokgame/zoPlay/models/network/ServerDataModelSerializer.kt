/*
 * Routes ServerDataModel JSON to the serializer of one concrete model; the chosen serializer then
 * decodes the whole object.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Picks the concrete model serializer from the "actionType" field of the JSON object.
object ServerDataModelSerializer : JsonContentPolymorphicSerializer<ServerDataModel>(ServerDataModel::class)  {
    override fun selectDeserializer(element: JsonElement): KSerializer<out ServerDataModel> {
        // Only an absent key reaches this SerializationException; jsonObject and jsonPrimitive
        // throw their own exceptions for a non-object element or a non-primitive value.
        val type = element.jsonObject["actionType"]?.jsonPrimitive?.content ?: throw SerializationException("Missing 'actionType' field")
        // Any ActionType without a branch below ends in the Unknown type exception, so a new type
        // needs its own branch here before it can decode.
        return when (ActionType.fromType(type)) {
            ActionType.DIALOG -> DialogServerModel.serializer()
            ActionType.GAME -> GameServerModel.serializer()
            ActionType.ZO_TV -> ZoTvServerData.serializer()
            ActionType.DEEPLINK ->  DeeplinkServerDataModel.serializer()
            ActionType.SOCIAL -> SocialServerData.serializer()
            // WW_LIST and ARENA_LIST share one model, so both decode into WWArenaServerData.
            ActionType.WW_LIST -> WWArenaServerData.serializer()
            ActionType.ARENA_LIST -> WWArenaServerData.serializer()
            else -> throw SerializationException("Unknown type: $type")
        }
    }
}
