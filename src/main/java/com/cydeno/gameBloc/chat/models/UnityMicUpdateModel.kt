/*
 * Serializable mic update for one player id. The micStatus field is encoded and decoded through
 * MicSerializer, not through MicStatus's default serializer.
 */
package com.cydeno.gameBloc.chat.models

import androidx.annotation.Keep
import com.cydeno.corelib.engine.models.remote.MicSerializer
import com.cydeno.corelib.engine.models.remote.MicStatus
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityMicUpdateModel(
    val cydenoId: String,
    @Serializable(with = MicSerializer::class) val micStatus: MicStatus
)
