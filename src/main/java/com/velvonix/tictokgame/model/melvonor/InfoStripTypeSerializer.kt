/*
 * Binds the generic int-enum serializer to InfoStripType's constants, passing TRANSPARENT as its
 * default value.
 */
package com.velvonix.tictokgame.model.melvonor

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object InfoStripTypeSerializer :
    SerializableEnumIntDefaultValueSerializer<InfoStripType>(
        enumValues = InfoStripType.values(),
        defaultValue = InfoStripType.TRANSPARENT
    )
