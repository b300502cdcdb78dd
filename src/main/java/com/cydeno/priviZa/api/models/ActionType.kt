/*
 * Gives each action kind an integer type and routes serialization through ActionTypeSerializer
 * instead of the default enum name handling.
 */
package com.cydeno.priviZa.api.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = ActionTypeSerializer::class)
public enum class ActionType(override val type: Int): SerializableEnumIntDefaultValue {
    DEEPLINK(1),
    UNLOCK_VOICE(2),
    OPEN_FORM(3)
}
