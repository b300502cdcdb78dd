/*
 * Lists the two strip styles, each tied to an integer code through the shared int-enum interface.
 */
package com.velvonix.tictokgame.model.melvonor

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through InfoStripTypeSerializer instead of the generated enum
 * serializer.
 */
@Serializable(with = InfoStripTypeSerializer::class)
enum class InfoStripType(override val type: Int) : SerializableEnumIntDefaultValue {
    TRANSPARENT(1),
    RED(2)
}
