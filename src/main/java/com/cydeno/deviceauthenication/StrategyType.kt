/*
 * Maps integer strategy codes to enum constants and back.
 */
package com.cydeno.deviceauthenication

enum class StrategyType(val type: Int) {
    VOICE_OTP(1),
    SIM_BINDING(2);
    companion object {
        fun fromType(type: Int): StrategyType {
            // Any code other than 1 or 2 throws RuntimeException instead of returning null.
            return values().find { it.type == type } ?: throw RuntimeException("unknown device auth strategy type")
        }
    }
}
