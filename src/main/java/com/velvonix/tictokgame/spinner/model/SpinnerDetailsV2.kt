package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import com.velvonix.tictokgame.spinner.LockDialog
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The home top bar's spinner entry (from the app config's spinnerDetailsV2): its state, icons,
 * the unlock timer, the lock dialog and the auto-launch delay and source.
 */
@Serializable
@Parcelize
data class SpinnerDetailsV2(
    // One of SpinnerStatus' types.
    val status: Int = SpinnerStatus.Disable.type,
    val icon: String? = null,
    val fallbackIcon: String? = null,
    val timerIcon: String? = null,
    val unlockAtMillis: Long? = null,
    val unlockStartTime: String? = null,
    val pollingInterval: Boolean = false,
    val dialog: LockDialog? = null,
    // Auto-launch delay in seconds.
    val delay: Long? = null,
    val launchSource: String? = null,
    // The streak's length in days, and the v2 spinner itself when the config carries it.
    val streakDays: Int = 0,
    val spinnerData: SpinnerNewModel? = null,
) : Parcelable
