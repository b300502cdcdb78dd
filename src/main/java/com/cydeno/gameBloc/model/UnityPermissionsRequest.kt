/*
 * Describes a serializable request for location and contacts permissions for a given game id and
 * mode, with requestId defaulting to 0 when omitted.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class UnityPermissionsRequest(
    val isLocationRequired: Boolean,
    val isContactsRequired: Boolean,
    val gameId: Int,
    val gameMode: Int,
    val requestId: Int = 0,
)
