/*
 * Serializable record of the card picked and its round number.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import kotlinx.serialization.Serializable

@Serializable
data class UserCardSelectedModel(val selectedCard: CardIdModel, val roundNumber: Int)
