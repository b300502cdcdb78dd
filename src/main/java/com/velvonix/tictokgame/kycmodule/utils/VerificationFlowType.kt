/*
 * Enumerates the four verification flows, serializable with kotlinx.serialization.
 */
package com.velvonix.tictokgame.kycmodule.utils

import kotlinx.serialization.Serializable

@Serializable
enum class VerificationFlowType(val type: String) {
    URL("URL"), DIRECT("DIRECT"),OTP("OTP"),OCR("OCR");
    companion object {
        /**
         * Exact, case-sensitive match on type; any other string throws RuntimeException.
         */
        fun fromType(type: String): VerificationFlowType {
            return values().firstOrNull { it.type == type }
                ?: throw RuntimeException("Invalid VerificationFlowType")
        }
    }
}
