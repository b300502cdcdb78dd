/*
 * Holds a Truecaller profile as non-null strings, with every field defaulting to empty.
 */
package com.cydeno.authentication.auth.callbacks

import com.truecaller.android.sdk.common.models.TrueProfile

/**
 * The data class for the True Caller verification data
 */
data class TrueCallerProfileData(
    val name: String = "",
    val email: String = "",
    val countryCode: String = "",
    val profileImage: String = ""
) {
    companion object {
        fun fromTrueProfile(trueProfile: TrueProfile): TrueCallerProfileData {
            // The name joins first and last name with one space between them, while email, country
            // code and avatar URL fall back to an empty string when null.
            return TrueCallerProfileData(
                name = "${trueProfile.firstName} ${trueProfile.lastName}",
                email = trueProfile.email ?: "",
                countryCode = trueProfile.countryCode ?: "",
                profileImage = trueProfile.avatarUrl ?: ""
            )
        }
    }
}
