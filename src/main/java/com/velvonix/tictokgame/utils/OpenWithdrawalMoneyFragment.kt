/*
 * Event with distinct = true carrying a Context, a requestCode and an ActivityResultLauncher for
 * Intents; note, title, withdrawalServiceType and fupMigrationDetailEndPt all default to null.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

class OpenWithdrawalMoneyFragment(
    val context: Context,
    val requestCode: Int,
    val activityResultLauncher: ActivityResultLauncher<Intent>,
    val note: String? = null,
    val title: String? = null,
    val withdrawalServiceType: String? = null,
    val fupMigrationDetailEndPt: String? = null
) : Event(distinct = true)
