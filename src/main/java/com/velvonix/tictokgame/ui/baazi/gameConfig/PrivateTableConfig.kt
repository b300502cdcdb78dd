package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code, so this config can travel in a Bundle.
 */
@Parcelize
data class PrivateTableConfig(
    val lobbyCode: String,
    val bootInfo: String
): Parcelable {
    /** The private table's encoded boot (the deep link's pvt_data). */
    val pvtTableBootInfo: String get() = bootInfo
}
