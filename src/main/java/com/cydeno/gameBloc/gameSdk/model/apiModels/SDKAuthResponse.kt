/*
 * Holds a user's id, image, name, token and wallet balance as a serializable type visible only
 * inside its module.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

import kotlinx.serialization.Serializable

@Serializable
internal class SDKAuthResponse(
    val userId: String,
    val userImage: String,
    val userName: String,
    val userToken: String,
    val walletBalance: Double,
)
