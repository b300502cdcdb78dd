/*
 * Serializable API model describing one boot option, with its match details and permissions.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

import kotlinx.serialization.Serializable

/**
 * No field is nullable or has a default, so decoding fails when any key is missing.
 */
@Serializable
data class Boot(
    val bootAmount: Int,
    val btnTitle: String,
    val defaultBoot: Boolean,
    val lockMsg: String,
    val locked: Boolean,
    val matchDetails: MatchDetails,
    val matchShortCode: String,
    val matchTableId: Int,
    val permissions: Permissions,
    val rake: Int
)
