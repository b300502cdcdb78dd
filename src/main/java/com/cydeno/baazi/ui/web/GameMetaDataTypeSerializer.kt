package com.cydeno.baazi.ui.web

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

private object GameMetaDataTypeSerializer: SerializableEnumIdSerializer<GameMetaDataType>(GameMetaDataType.values())
