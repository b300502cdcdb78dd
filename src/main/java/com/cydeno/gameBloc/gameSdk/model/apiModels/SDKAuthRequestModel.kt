/*
 * Holds an SDK auth request; kotlinx.serialization writes encryptedRegId under the JSON key
 * "registrationId".
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SDKAuthRequestModel(
    val gameId: Int,
    val clientAccessToken: String,
    @SerialName("registrationId")
    val encryptedRegId: String,
    val tpAuthToken: String
)
