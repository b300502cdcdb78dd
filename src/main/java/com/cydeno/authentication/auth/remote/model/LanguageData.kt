/*
 * Holds one RewardScreenData, decodable via kotlinx.serialization and parcelable between Android
 * components.
 */
package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LanguageData(
    val rewardScreen: RewardScreenData
) : Parcelable
