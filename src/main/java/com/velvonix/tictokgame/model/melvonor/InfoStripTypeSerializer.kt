package com.velvonix.tictokgame.model.melvonor

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

/**
 * Built from values(), so new InfoStripType constants are covered without editing here.
 */
object InfoStripTypeSerializer :
    SerializableEnumIntDefaultValueSerializer<InfoStripType>(
        values = InfoStripType.values(),
        defaultValue = InfoStripType.TRANSPARENT
    )
