/*
 * Serializer for DialogUiType built from all its constants, with ALERT passed as the default
 * value.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.utilitymodule.SerializableEnumDefaultValueSerializer

object DialogUiTypeSerializer : SerializableEnumDefaultValueSerializer<DialogUiType>(DialogUiType.values(), defaultValue = DialogUiType.ALERT)
