/*
 * Serializable pair of required flags for location and contacts requirements.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class GamePermissionModel(
    val isLocationRequired: Boolean,
    val isContactsRequired: Boolean
)
