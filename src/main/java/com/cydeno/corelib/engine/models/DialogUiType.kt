/*
 * Dialog UI types, each carrying the integer id required by SerializableEnumDefaultValue and
 * serialized through DialogUiTypeSerializer.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.utilitymodule.SerializableEnumDefaultValue
import kotlinx.serialization.Serializable

@Serializable(DialogUiTypeSerializer::class)
enum class DialogUiType(override val id: Int): SerializableEnumDefaultValue {
    ALERT(0),
    SUB_HEADER(1);
}
