/*
 * KYC verification states whose serial names map server strings such as IN_PROGRESS to PENDING;
 * KYC_NOT_REQUIRED has none and serializes by its constant name, which matches its status.
 */
package com.velvonix.tictokgame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class KycVerificationStatus(val status: String) {

    KYC_NOT_REQUIRED("KYC_NOT_REQUIRED"), @SerialName("IN_PROGRESS")
    PENDING("IN_PROGRESS"), @SerialName("FAILURE")
    FAILED("FAILURE"), @SerialName("KYC_COMPLETED")
    SUCCESS("KYC_COMPLETED"), @SerialName("TRIGGER")
    KycTrigger("TRIGGER"), @SerialName("DATA_EXTRACTED")
    KycExtractionComplete("DATA_EXTRACTED")
}
