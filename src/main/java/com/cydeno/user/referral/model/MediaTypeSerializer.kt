/*
 * Serializes MediaType through the shared integer-enum serializer, passing in every entry and
 * ImageMediaType as the default value.
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object MediaTypeSerializer :
    SerializableEnumIntDefaultValueSerializer<MediaType>(
        defaultValue = MediaType.ImageMediaType,
        enumValues = MediaType.entries.toTypedArray(),
    )
