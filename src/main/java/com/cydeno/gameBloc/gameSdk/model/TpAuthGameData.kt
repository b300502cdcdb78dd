/*
 * Serializable bundle of an access token, a boot amount and a boot id.
 */
package com.cydeno.gameBloc.gameSdk.model

import kotlinx.serialization.Serializable

@Serializable
data class TpAuthGameData(
    val cydenoAccessToken: String,
    val bootAmount: Double,
    val bootId: String
)
