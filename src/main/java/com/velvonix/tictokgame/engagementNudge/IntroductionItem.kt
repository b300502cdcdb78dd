package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The "introduction" content item: a heading, icon and sound played before the item that follows.
 */
@Serializable
@Parcelize
data class IntroductionItem(
    override val type: String,
    val data: IntroductionData,
    override val assetsFolder: String?,
) : ContentItem(), Parcelable

@Serializable
@Parcelize
data class IntroductionData(
    val header: Header,
    val iconUrl: String?,
    val soundUrl: String,
    val backgroundColor: String?,
    val theme: IntroductionTheme,
    val deeplink: String? = null,
) : Parcelable

@Serializable
@Parcelize
data class IntroductionTheme(
    val glowColor: String?,
    val primaryColors: List<String>? = null,
    val accentColors: List<String>? = null,
    val sunRayColors: List<String>? = null,
) : Parcelable
