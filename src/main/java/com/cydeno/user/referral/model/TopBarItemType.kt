/*
 * Integer codes 1 to 3 for the kinds of top bar item, serialized by TopBarItemTypeSerializer.
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(TopBarItemTypeSerializer::class)
enum class TopBarItemType(override val type: Int) : SerializableEnumIntDefaultValue {
    RulesItemType(type = 1),
    CSItemType(type = 2),
    DeeplinkItemType(type = 3);

    companion object {
        /**
         * Returns the entry whose code equals type, or DeeplinkItemType when type is null or
         * unmatched, such as 7.
         */
        fun findByType(type: Int?) = entries.firstOrNull { it.type == type } ?: DeeplinkItemType
    }
}
