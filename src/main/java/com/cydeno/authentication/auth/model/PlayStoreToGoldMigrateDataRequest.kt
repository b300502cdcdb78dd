/*
 * Serializable request carrying device and user identifiers, a country id and an integer migrate
 * flow.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayStoreToGoldMigrateDataRequest(
    val udId: String,
    val userIdentifier: String,
    val countryId: Int,
    val migrateFlow: Int
)
