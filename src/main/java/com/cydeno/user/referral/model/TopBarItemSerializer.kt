/*
 * Chooses the concrete TopBarItem class from the integer in the JSON object's "type" field before
 * decoding it.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object TopBarItemSerializer : JsonContentPolymorphicSerializer<TopBarItem>(TopBarItem::class) {

    override fun selectDeserializer(element: JsonElement): KSerializer<out TopBarItem> {
        // A missing, null or non-numeric type falls back to the deeplink code; for example "type":
        // "2" parses to 2 and selects CsItem.
        val type = element.jsonObject["type"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
            ?: TopBarItemType.DeeplinkItemType.type

        // findByType also maps unknown numbers to DeeplinkItemType, so every type value yields a
        // serializer.
        return when (TopBarItemType.findByType(type)) {
            TopBarItemType.RulesItemType -> RulesItem.serializer()
            TopBarItemType.CSItemType -> CsItem.serializer()
            TopBarItemType.DeeplinkItemType -> DeepLinkItem.serializer()
        }
    }
}
