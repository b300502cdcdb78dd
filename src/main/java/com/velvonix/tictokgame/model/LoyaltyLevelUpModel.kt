/*
 * Wraps a level string, parcelable for Android bundles and serializable with kotlinx.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoyaltyLevelUpModel(
    val currentLevel: String,
) : Parcelable
