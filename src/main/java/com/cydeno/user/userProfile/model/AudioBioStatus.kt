/*
 * Audio bio verification states, parsed from status strings by exact name match.
 */
package com.cydeno.user.userProfile.model

enum class AudioBioStatus {
    UNVERIFIED,
    IN_VERIFICATION,
    VERIFIED;

    companion object {
        fun get(status: String): AudioBioStatus {
            // Unknown or differently cased strings, such as "verified", fall back to UNVERIFIED.
            return entries.find { it.name == status } ?: UNVERIFIED
        }
    }
}
