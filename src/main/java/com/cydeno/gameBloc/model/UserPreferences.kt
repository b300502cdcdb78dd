/*
 * Serializable holder for the user's mic state preference, nested inside UserPreferenceModel.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.models.remote.MicState
import kotlinx.serialization.Serializable

@Serializable
data class UserPreferences(
    var mic: MicState
)
