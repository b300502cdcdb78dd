/*
 * Hands every PlayButtonStateTypes value to the shared enum serializer, naming PlayAgain as the
 * default value.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.utilitymodule.SerializableEnumDefaultValueSerializer

internal object PlayButtonStateSerializer : SerializableEnumDefaultValueSerializer<PlayButtonStateTypes>(
    PlayButtonStateTypes.values(),
    PlayButtonStateTypes.PlayAgain
)
