/*
 * Lists the KYC states the server can report. Gson maps JSON strings through @SerializedName, and
 * fromStatus does the same lookup by hand.
 */
package com.velvonix.tictokgame.kycmodule.utils

import com.google.gson.annotations.SerializedName

enum class KycStatus(val status: String) {
    @SerializedName("KYC_NOT_REQUIRED")
    KYC_NOT_REQUIRED("KYC_NOT_REQUIRED"),
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),
    @SerializedName("FAILURE")
    FAILURE("FAILURE"),
    @SerializedName("KYC_COMPLETED")
    KYC_COMPLETED("KYC_COMPLETED"),
    @SerializedName("TRIGGER")
    TRIGGER("TRIGGER"),
    @SerializedName("DATA_EXTRACTED")
    DATA_EXTRACTED("DATA_EXTRACTED"),
    @SerializedName("DATA_EXTRACTION_FAILED")
    DATA_EXTRACTION_FAILED("DATA_EXTRACTION_FAILED"),
    @SerializedName("LOCKED")
    LOCKED("LOCKED"),
    @SerializedName("BAD_QUALITY")
    BAD_QUALITY("BAD_QUALITY");


    companion object {
        /**
         * Matching is exact and case-sensitive: "IN_PROGRESS" maps, but "in_progress" or any
         * unknown value throws RuntimeException.
         */
        fun fromStatus(status: String): KycStatus {
            return KycStatus.values().firstOrNull { it.status == status }
                ?: throw RuntimeException("Invalid Kyc Status - $status")
        }
    }
}
