/*
 * Play button action kinds, each with a fixed integer id, serialized through
 * PlayButtonStateSerializer, which names PlayAgain as its default.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.utilitymodule.SerializableEnumDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = PlayButtonStateSerializer::class)
enum class PlayButtonStateTypes(override val id: Int) : SerializableEnumDefaultValue {
    PlayAgain(0),
    AddCash(1),
    DeepLinkButton(2),
    ReMatch(3),
    NextBoot(4);
}
