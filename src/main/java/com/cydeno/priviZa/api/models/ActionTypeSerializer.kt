/*
 * Passes every ActionType entry to the shared int-enum serializer base class, with DEEPLINK as the
 * default value argument.
 */
package com.cydeno.priviZa.api.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

public object ActionTypeSerializer
    : SerializableEnumIntDefaultValueSerializer<ActionType>(ActionType.entries.toTypedArray(), ActionType.DEEPLINK)
