/*
 * Check-in rules on a nullable model. Visible needs a non-empty icon URL and a status other than
 * Disable. Claimable also rejects LockedWithDialog, so a null status still passes.
 */
@file:JvmName("DailyCheckInHandlerKt")

package com.velvonix.tictokgame.checkinFeature.utils

import com.velvonix.tictokgame.checkinFeature.models.DailyCheckInStatus
import com.velvonix.tictokgame.data.model.DailyCheckInModel

fun DailyCheckInModel?.isCheckInVisible(): Boolean {
    if (this == null) return false
    val hasIcon = !icon?.url.isNullOrEmpty()
    val isDisabled = status == DailyCheckInStatus.Disable.type
    return hasIcon && !isDisabled
}

fun DailyCheckInModel?.canClaimCheckIn(): Boolean {
    if (!isCheckInVisible()) return false
    if (this?.status == DailyCheckInStatus.LockedWithDialog.type) return false
    return true
}
