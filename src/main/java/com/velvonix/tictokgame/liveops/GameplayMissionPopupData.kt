/*
 * Carries a gameplay mission popup's content, adding header, progress, optional locked data and
 * win text to PopupData, parcelable and JSON-serializable.
 */
package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic decoding matches this class by the serial name, not the class name; timer may be
 * omitted and then stays null.
 */
@Parcelize
@Serializable
@SerialName("GameplayMissionPopupDataResponse")
data class GameplayMissionPopupData(
    override val bgImage: String,
    override val cta: CTA,
    override val  timer: Timer? = null,
    val header: String,
    val progress: Progress,
    val lockedData: MissionLockedData?,
    val winTitle: String,
    val winValue :String
) : PopupData(), Parcelable
