package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

/**
 * cydenoId has no default, so input lacking it fails to deserialize.
 */
@Serializable
data class CancelMatchRequestModel(
    val cydenoId: String
)
