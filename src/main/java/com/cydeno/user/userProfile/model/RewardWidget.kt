/*
 * Holds a reward widget's title, its background and stroke color lists, and its buttons.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * With both annotations, the nested RewardTitle and RewardCta types must support both kotlinx
 * serialization and parceling.
 */
@Serializable
@Parcelize
data class RewardWidget(
    val title: RewardTitle,
    val bgColorGradient: ArrayList<String>,
    val strokeColorGradient: ArrayList<String>,
    val buttons: List<RewardCta>
) : Parcelable
