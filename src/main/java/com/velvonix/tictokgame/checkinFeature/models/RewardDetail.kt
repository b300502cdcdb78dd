/*
 * One reward's index and optional labels, serializable to JSON, parcelable for Android bundles and
 * marked as a Room entity.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@Entity
data class RewardDetail(
    val rewardIndex: Int,
    val text: String? = "",
    val subText: String? = ""
) : Parcelable
