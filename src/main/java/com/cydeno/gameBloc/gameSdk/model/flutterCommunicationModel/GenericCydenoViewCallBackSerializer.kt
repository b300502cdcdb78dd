/*
 * Passes every GenericCydenoViewCallBack constant, from values(), to the shared serializer base
 * for SerializableEnumId types.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object GenericCydenoViewCallBackSerializer :
    SerializableEnumIdSerializer<GenericCydenoViewCallBack>(
        GenericCydenoViewCallBack.values()
    )
