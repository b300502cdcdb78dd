package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

/**
 * Encoded by GenericCydenoViewCallBackSerializer instead of the default name-based enum serializer.
 */
@Serializable(with = GenericCydenoViewCallBackSerializer::class)
enum class GenericCydenoViewCallBack(override val id: Int) : SerializableEnumId {
    EXIT_AND_LAUNCH_CYDENO(1),
    EXIT_AND_LAUNCH_CYDENO_WEBSITE(2),
}
