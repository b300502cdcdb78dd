/*
 * Builds the shared enum serializer from all OnlineStatus values, passing OFFLINE as defaultValue.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object OnlineStatusSerializer :
    SerializableEnumIntDefaultValueSerializer<OnlineStatus>(
        enumValues(),
        defaultValue = OnlineStatus.OFFLINE
    )
