/*
 * Carries a user's registration, contact, region and build details as a serializable, parcelable
 * value, where fields without defaults must be supplied.
 */
package com.cydeno.disaster.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
@Parcelize
data class UserInfo(
        val registrationId: String?,
        val name: String?,
        val mobileNumber: String?,
        val appType: String = "",
        val buildType: String = "live",
        var language: String = Locale.getDefault().language,
        val country: Int?,
        val state: Int?,
        val firebaseInstanceId : String?
) : Parcelable
