/*
 * Request whose userDocument property is serialized under the name docType.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipKycRequest(
    @SerialName("docType")
    var userDocument: String,
)
