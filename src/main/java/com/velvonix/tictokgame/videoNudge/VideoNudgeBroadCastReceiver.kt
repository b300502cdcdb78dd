package com.velvonix.tictokgame.videoNudge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Closes the open video nudge dialog when a view elsewhere in the app is clicked.
 */
class VideoNudgeBroadCastReceiver(private val callback: Callback) : BroadcastReceiver() {

    interface Callback {
        fun closeVideoNudgeDialog()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_CLOSE_VIDEO_NUDGE) callback.closeVideoNudgeDialog()
    }

    companion object {
        private const val ACTION_CLOSE_VIDEO_NUDGE = "com.velvonix.tictokgame.videoNudge.CLOSE_VIDEO_NUDGE"

        fun getIntentFilter(): IntentFilter = IntentFilter(ACTION_CLOSE_VIDEO_NUDGE)

        fun onViewClicked(view: View) {
            if (VideoNudgeSharedPref.isDialogFragmentOpen() == true) {
                LocalBroadcastManager.getInstance(view.context).sendBroadcast(Intent(ACTION_CLOSE_VIDEO_NUDGE))
            }
        }
    }
}
