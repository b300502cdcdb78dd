/*
 * Wraps one string in a serializable object whose JSON key is DATA.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EncryptDecryptModel(
    @SerialName("DATA")
    val data: String
)
