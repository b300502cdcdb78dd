/*
 * Carries a reward title's name, text color string and Lottie URL, usable with kotlinx
 * serialization and Android parcels.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RewardTitle(
    val name: String,
    val textColor: String,
    val lottieUrl: String
) : Parcelable
