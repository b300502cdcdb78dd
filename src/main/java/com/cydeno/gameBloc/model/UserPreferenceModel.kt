/*
 * Serializable payload pairing a game format number with user preferences and metadata.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPreferenceModel(
    var gameFormat: Int,
    var preferences: UserPreferences,
    var metaData: BaaziMetaData
)
