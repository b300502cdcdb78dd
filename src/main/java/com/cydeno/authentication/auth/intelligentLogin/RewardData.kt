/*
 * Reward display data that can be passed as a Parcelable; lottieRepetitionCount is skipped by
 * kotlinx serialization and defaults to 3.
 */
package com.cydeno.authentication.auth.intelligentLogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class RewardData(
    val text: String,
    val lottieUrl: String,
    val bonusText: String,
    val rewardAmount: String,
    @Transient val lottieRepetitionCount: Int = 3,
) : Parcelable
