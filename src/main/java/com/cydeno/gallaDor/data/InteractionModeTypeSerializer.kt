/*
 * Builds the shared enum serializer from all InteractionModeType values, passing CHAT as
 * defaultValue.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object InteractionModeTypeSerializer :
    SerializableEnumIntDefaultValueSerializer<InteractionModeType>(
        enumValues(),
        defaultValue = InteractionModeType.CHAT
    )
