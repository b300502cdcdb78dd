/*
 * Holds a gamified-mission popup's images, primary and optional secondary CTA, optional timer and
 * progress, and footer, filling PopupData's overridden fields; serializable as
 * GamifiedMissionPopupDataResponse and parcelable.
 */
package com.velvonix.tictokgame.liveops

import android.os.Parcelable

import com.velvonix.tictokgame.gamifiedChallenge.models.CTA

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GamifiedMissionPopupDataResponse")
@Parcelize
data class GamifiedMissionPopupData(
    override val bgImage: String,
    override val cta: CTA,
    val secondaryCta: CTA?,
    override val timer: Timer? = null,
    val headerImage: String,
    val progress: Progress?,
    val footer: String
):PopupData(), Parcelable
