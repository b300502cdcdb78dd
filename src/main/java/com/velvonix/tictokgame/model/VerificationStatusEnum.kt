/*
 * Maps verification status strings to enum constants; each constant's type equals its own name.
 */
package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class VerificationStatusEnum(val type: String) {
    PENDING("PENDING"),
    FAILURE("FAILURE"),
    SUCCESS("SUCCESS"),
    NOT_APPLICABLE("NOT_APPLICABLE"),
    IN_PROGRESS("IN_PROGRESS");

    companion object {
        fun fromType(type: String): VerificationStatusEnum {
            // The match is exact and case-sensitive, so "pending" finds no constant and leaves vse
            // null; values() builds a new array on each call.
            val vse = values().firstOrNull { it.type == type}
            return requireNotNull(vse, "Invalid verification status enum")
        }
    }
}
