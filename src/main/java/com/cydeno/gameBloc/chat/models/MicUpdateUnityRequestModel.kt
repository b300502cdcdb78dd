/*
 * Serializable request with a player id and two mute flags; each field is nullable and defaults to
 * null.
 */
package com.cydeno.gameBloc.chat.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MicUpdateUnityRequestModel(
    val cydenoId: String? = null,
    val muteAll: Boolean? = null,
    val muteAllOpponents: Boolean? = null
)
