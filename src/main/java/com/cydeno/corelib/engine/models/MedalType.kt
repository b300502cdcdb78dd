/*
 * Medal enum with integer ids, serialized by MedalTypeSerializer, which receives every value and
 * NO_MEDAL as default.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.utilitymodule.SerializableEnumDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = MedalTypeSerializer::class)
enum class MedalType(override val id: Int) : SerializableEnumDefaultValue {
    NO_MEDAL(0),
    GOLD_MEDAL(1),
    SILVER_MEDAL(2)

}
