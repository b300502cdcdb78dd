/*
 * Binds GameMetaDataType, with all its constants, to the shared id-enum serializer base.
 */
package com.cydeno.baazi.ui.web

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

internal object GameMetaDataTypeSerializer: SerializableEnumIdSerializer<GameMetaDataType>(GameMetaDataType.values())
