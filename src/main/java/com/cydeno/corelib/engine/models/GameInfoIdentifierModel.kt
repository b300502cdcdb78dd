/*
 * Serializable wrapper for one required gameInfoIdentifier string, which has no default.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class GameInfoIdentifierModel(
    val gameInfoIdentifier: String
)
