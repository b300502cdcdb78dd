/*
 * Retry targets carrying integer ids 1 and 2; encoding goes through RetryCallbackSerializer rather
 * than the default name-based enum serializer.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = RetryCallbackSerializer::class)
enum class UiRetryCallback(override val id: Int): SerializableEnumId {
    AUTH_CALL(1),
    GAME_CONFIG(2),
}
