/*
 * Process-wide mutable holder for the selected game's id, type, balance and name, which
 * RemoteGameService reads; reset restores the initial values.
 */
package com.base.aidllib.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object CurrentSelectedGameData : Parcelable {
    fun reset() {
        gameId = ""
        gameType = -1
        gameBalance = 0F
        gameName = ""
    }

    var gameId: String = ""
    var gameType: Int = -1
    var gameBalance: Float = 0F
    var gameName: String? = ""
}
