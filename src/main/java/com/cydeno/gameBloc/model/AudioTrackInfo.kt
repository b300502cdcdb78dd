package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

/**
 * cydenoId has no default, so decoding fails if that key is absent.
 */
@Serializable
data class AudioTrackInfo(
    val cydenoId: String
)
