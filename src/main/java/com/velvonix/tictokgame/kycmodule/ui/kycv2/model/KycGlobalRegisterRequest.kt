/*
 * Gson request body that identifies the KYC attempt by its kycAttemptId.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.model

import com.google.gson.annotations.SerializedName

data class KycGlobalRegisterRequest(
    @SerializedName("kycAttemptId")
    val kycAttemptId: String
)
