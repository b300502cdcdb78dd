package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AdditionSpinnerRewards(
    val image: String? = null,
    val title: String? = null,
    val description: String? = null,
    val ctaText: String? = null,
    val ctaDeeplink: String? = null,
) : Parcelable
