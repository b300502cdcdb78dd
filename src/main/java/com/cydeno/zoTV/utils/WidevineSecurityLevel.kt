/*
 * Maps a reported Widevine security level string to an enum value, falling back to UNKNOWN.
 */
package com.cydeno.zoTV.utils

enum class WidevineSecurityLevel(val level: String) {
    L1("L1"), L3("L3"), UNKNOWN("Unknown");

    companion object {
        fun fromLevel(level: String?): WidevineSecurityLevel {
            // Matching is exact and case-sensitive, so null or a lowercase "l1" gives UNKNOWN.
            return WidevineSecurityLevel.entries.find { it.level == level } ?: UNKNOWN
        }
    }
}
