/*
 * Holds an audio update decoded with kotlinx.serialization: per-player mic states, audio track
 * info and the opponent's mic status, which MicSerializer decodes.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.models.remote.MicSerializer
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.gameBloc.chat.models.UnityMicUpdateModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a message missing any key still decodes; the JSON key
 * micStatusList fills players.
 */
@Serializable
data class UnityAudioDataUpdateModel(
    @SerialName("micStatusList")
    val players : List<UnityMicUpdateModel>? = null,
    val audioTrack : List<AudioTrackInfo>? = null,
    @Serializable(with= MicSerializer::class)
    val opponentMicStatus : MicStatus? = null,
)
