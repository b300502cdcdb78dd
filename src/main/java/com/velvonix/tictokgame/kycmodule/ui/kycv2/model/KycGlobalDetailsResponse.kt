/*
 * Gson model of the global KYC status, extending BaseErrorModel. It holds the user image and flag
 * URLs, flags for whether submission is allowed and already done, the facial verification status
 * as a raw string, the attempt id, user detail rows and an optional failure reason.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

data class KycGlobalDetailsResponse(
    @SerializedName("userImageUrl")
    val userImageUrl: String,
    @SerializedName("countryFlagUrl")
    val countryFlagUrl: String,
    @SerializedName("isSubmissionAllowed")
    val isSubmissionAllowed: Boolean,
    @SerializedName("isKycSubmitted")
    val isKycSubmitted: Boolean,
    @SerializedName("facialVerificationStatus")
    val facialVerificationStatus: String,
    @SerializedName("kycAttemptId")
    val kycAttemptId: String,
    @SerializedName("userDetails")
    val userDetails: List<KycUserDetail>,
    @SerializedName("failureReason")
    val failureReason: FailureReason?
): BaseErrorModel()
