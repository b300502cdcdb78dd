/*
 * Holds the text for an error dialog; Parcelize lets it travel in a Bundle.
 */
package com.velvonix.tictokgame.callBreakTutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorDialogData(
    val title: String,
    val reason: String?,
    val failText: String,
    val successText: String,
    val skipped: Boolean?
): Parcelable
