/*
 * Carries top-bar updates as broadcasts. createIntent packs optional spinner JSON, check-in data
 * and check-in status under one action, createIntentFilter matches that action, and onReceive
 * forwards each extra it finds to the matching Callback method. An intent with several extras
 * produces several callbacks, in the order spinner, check-in data, status.
 */
package com.velvonix.tictokgame.compundViews

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckInStatus
import com.velvonix.tictokgame.data.model.DailyCheckInNotifModel

class HomeTopBarBroadcastReceiver(
    val callback: Callback
) : BroadcastReceiver() {

    interface Callback {
        fun onSpinnerData(data: String)
        fun onCheckInData(data: DailyCheckInNotifModel?)
        fun onCheckInStatus(status: Int?)
    }

    /**
     * Each extra is tested on its own; a null intent, or one with none of the three extras,
     * triggers no callback.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Spinner data is forwarded only when the extra holds a non-null string.
        if (intent?.getStringExtra(EXTRA_SPINNER_DATA) != null) {
            callback.onSpinnerData(intent.getStringExtra(EXTRA_SPINNER_DATA)!!)
        }

        if (intent?.hasExtra(EXTRA_CHECK_IN_DATA) == true) {
            // API 33 and up use the typed lookup, and older versions use the deprecated untyped
            // one. The callback receives null when the extra exists but holds no matching
            // parcelable.
            val checkInData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_CHECK_IN_DATA, DailyCheckInNotifModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_CHECK_IN_DATA)
            }
            callback.onCheckInData(checkInData)
        }

        if (intent?.hasExtra(EXTRA_CHECK_IN_STATUS) == true) {
            // The Locked default is used only when the extra exists but is not stored as an int.
            val checkInData = intent.getIntExtra(
                EXTRA_CHECK_IN_STATUS,
                DailyCheckInStatus.Locked.type
            )
            callback.onCheckInStatus(checkInData)
        }
    }

    companion object {

        private const val EXTRA_SPINNER_DATA = "spinner_data"
        private const val EXTRA_CHECK_IN_DATA = "checkin_data"
        private const val EXTRA_CHECK_IN_STATUS = "checkin_status"

        fun createIntent(
            spinnerData: String? = null,
            checkInData: DailyCheckInNotifModel? = null,
            checkInStatus: Int? = null
        ): Intent {
            // This action must match the string in createIntentFilter. Null arguments are left
            // out, so the receiver skips them; for example, createIntent(checkInStatus = 2) leads
            // only to onCheckInStatus(2).
            return Intent("com.velvonix.tictokgame.spinner").apply {
                spinnerData?.let { putExtra(EXTRA_SPINNER_DATA, it) }
                checkInData?.let { putExtra(EXTRA_CHECK_IN_DATA, it) }
                checkInStatus?.let { putExtra(EXTRA_CHECK_IN_STATUS, it) }
            }
        }

        /** The intent that carries new spinner data (JSON) to the top bar. */
        fun createSpinnerIntent(spinnerData: String): Intent = createIntent(spinnerData = spinnerData)

        fun createIntentFilter(): IntentFilter {
            return IntentFilter("com.velvonix.tictokgame.spinner")
        }
    }
}
