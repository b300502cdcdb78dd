/*
 * Serializable call-to-action kinds, each carrying an int code; CtaTypeSerializer handles their
 * encoding.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = CtaTypeSerializer::class)
enum class CtaType(override val type: Int) : SerializableEnumIntDefaultValue {
    UNLOCK_NOW(1),
    DEEPLINK(2),
    WALLET(3)
}
