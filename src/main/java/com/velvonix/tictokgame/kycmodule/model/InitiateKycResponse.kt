/*
 * Response whose fields all default to null, so decoded JSON may omit any of them.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class InitiateKycResponse(
    val errorDetails: ErrorDetails? = null,
    val webUrl:WebUrl? = null,
    val formScreen: FormScreen? = null
)
