/*
 * Holds the content of a fortune-wheel mission popup, which can be decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.liveops

import android.os.Parcelable

import com.velvonix.tictokgame.engagementNudge.FortuneWheelWinningObj
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bgImage, timer and cta fields implement PopupData; timer defaults to null and progress is
 * nullable, so both may be absent.
 */
@Serializable
@SerialName("FortuneWheelMissionPopupDataResponse")
@Parcelize
data class FortuneWheelMissionPopupData (
    val headerImage: String,
    val winningObj: FortuneWheelWinningObj,
    val fgImage: String,
    override val bgImage: String,
    val progress: LoyaltyProgress?,
    override val timer : Timer?=null,
    override val cta : CTA,
    val footer : String,
) : Parcelable, PopupData()
